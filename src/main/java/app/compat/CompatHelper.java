/*
 * Static helpers that reproduce Android framework behaviour across API levels and group layout
 * widgets. Most methods branch on Build.VERSION.SDK_INT. On newer releases they call a framework
 * or version-specific helper, and on older ones they compute an equivalent such as padding, line
 * spacing or text metrics. The reflection paths look up a hidden class, field or method once and
 * record the attempt in a fetched flag, so a failed lookup is logged once and not retried; the
 * cached handle is reused after that. updateChain hands the group and the group list to each
 * anchor's findDependents, and the parent-activity methods read manifest data through
 * PackageManager.
 */
package app.compat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.ActionMode;
import android.widget.TextView;

import collections.ArrayUtils;
import common.TaggedObject;
import grouping.WidgetGroup;
import textview.ActionModeCallbackWrapper;
import textview.LocaleApi24;
import textview.TextViewApi23;
import textview.TextViewApi28;
import themes.ThemeApi23;
import themes.ThemeApi29;
import typography.TextMetricsParams;
import validation.ArgumentChecks;
import widgets.GuideWidget;
import widgets.HelperWidget;
import widgets.Widget;
import widgets.WidgetAnchor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class CompatHelper {
    public static final TaggedObject sThemedCacheLock = new TaggedObject(13);
    public static Boolean sIsThemeCacheFlagged;
    public static boolean sThemedCacheClassLoaded;
    public static Class sThemedResourceCacheClass;
    /**
     * Set true after the first lookup attempt whether or not it succeeded; if the class was not
     * found, sThemedResourceCacheClass stays null and every later flush returns at once.
     */
    public static boolean sThemedCacheFetched;
    public static Field sUnthemedEntriesField;
    /**
     * Same one-shot rule for the field lookup: after a failed attempt sUnthemedEntriesField stays
     * null and later flushes stop early.
     */
    public static boolean sUnthemedFieldFetched;
    public static Field sUnthemedEntriesOwner;
    public static boolean sRebaseFetched;
    public static Field sRebaseField;

    /**
     * Returns min when value is below it, otherwise the smaller of value and max. If min > max, a
     * value below min still gets min: clamp(5, 10, 3) gives 10.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Finds or creates the group of the given orientation that the widget belongs to,
     * and pulls the widget's connected widgets into it.
     */
    public static WidgetGroup updateChain(Widget widget, int orientation, ArrayList list, WidgetGroup group) {
        // Orientation 0 reads the horizontal group id and any other value reads the vertical one;
        // -1 means the widget has no group yet.
        int groupId;
        if (orientation == 0) {
            groupId = widget.horizontalGroupId;
        } else {
            groupId = widget.verticalGroupId;
        }
        // The widget already sits in a group other than the one passed in. Its existing group is
        // looked up in list. If a group was passed, that group is merged into the found one and
        // removed from list, so the widget's current group survives.
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int index = 0; index < list.size(); index++) {
                WidgetGroup candidate = (WidgetGroup) list.get(index);
                if (candidate.id == groupId) {
                    if (group != null) {
                        group.mergeInto(orientation, candidate);
                        list.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The widget is already in the passed group, so there is nothing to add or walk.
            return group;
        }
        // Reached when no group was passed and the widget has none. Also reached when the widget's
        // group id is not in list, in which case the passed group, possibly null, is kept.
        if (group == null) {
            // A helper joins the group of its first child that already has a group in this
            // orientation, if that group is in list.
            if (widget instanceof HelperWidget) {
                HelperWidget helper = (HelperWidget) widget;
                int helperGroupId = -1;
                for (int index = 0; index < helper.widgetCount; index++) {
                    Widget child = helper.widgets[index];
                    if (orientation == 0 && child.horizontalGroupId != -1) {
                        helperGroupId = child.horizontalGroupId;
                        break;
                    }
                    if (orientation == 1 && child.verticalGroupId != -1) {
                        helperGroupId = child.verticalGroupId;
                        break;
                    }
                }
                if (helperGroupId != -1) {
                    for (int index = 0; index < list.size(); index++) {
                        WidgetGroup candidate = (WidgetGroup) list.get(index);
                        if (candidate.id == helperGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                // A fresh group takes the next id from the static counter WidgetGroup.count, so
                // ids keep rising across all calls.
                group = new WidgetGroup();
                group.widgets = new ArrayList<>();
                group.results = null;
                group.targetId = -1;
                group.id = WidgetGroup.count++;
                group.orientation = orientation;
            }
            // The group is appended to list whether it was newly created or found through a
            // helper's child.
            list.add(group);
        }
        ArrayList widgets = group.widgets;
        // The contains check means a widget reached again through another anchor is not re-added
        // and its anchors are not walked again.
        if (!widgets.contains(widget)) {
            widgets.add(widget);
            // A guide also walks its anchor in the orientation opposite to its own.
            if (widget instanceof GuideWidget) {
                GuideWidget guide = (GuideWidget) widget;
                guide.anchor.findDependents(guide.orientation == 0 ? 1 : 0, group, list);
            }
            // The group id is stored on the widget before its anchors are walked. A later call for
            // this widget with this group therefore returns early at the group-id check.
            int id = group.id;
            WidgetAnchor endAnchor;
            if (orientation == 0) {
                widget.horizontalGroupId = id;
                widget.leftAnchor.findDependents(orientation, group, list);
                endAnchor = widget.rightAnchor;
            } else {
                widget.verticalGroupId = id;
                widget.topAnchor.findDependents(orientation, group, list);
                // Only the vertical pass walks the baseline anchor; both passes finish with the
                // end anchor and the centre anchor.
                widget.baselineAnchor.findDependents(orientation, group, list);
                endAnchor = widget.bottomAnchor;
            }
            endAnchor.findDependents(orientation, group, list);
            widget.centerAnchor.findDependents(orientation, group, list);
        }
        return group;
    }

    /**
     * Empties the unthemed-entries map of a platform theme resource cache found by reflection. Any
     * lookup or access failure is logged and makes the call a no-op.
     */
    public static void flushThemedResourceCache(Object themedResourceCache) {
        if (!sThemedCacheFetched) {
            try {
                sThemedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            sThemedCacheFetched = true;
        }
        Class cacheClass = sThemedResourceCacheClass;
        if (cacheClass == null) {
            return;
        }
        if (!sUnthemedFieldFetched) {
            try {
                Field declaredField = cacheClass.getDeclaredField("mUnthemedEntries");
                sUnthemedEntriesField = declaredField;
                // setAccessible lets field.get read the declared field even when it is not public.
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            sUnthemedFieldFetched = true;
        }
        Field field = sUnthemedEntriesField;
        if (field == null) {
            return;
        }
        LongSparseArray entries;
        try {
            // Passing an object that is not an instance of the cache class makes field.get throw
            // IllegalArgumentException, and that exception is not caught here.
            entries = (LongSparseArray) field.get(themedResourceCache);
        } catch (IllegalAccessException e) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
            entries = null;
        }
        if (entries != null) {
            entries.clear();
        }
    }

    /**
     * Lookup order is: exact name, then the name wrapped in backticks, then on API 25 and lower a
     * suffix scan. When nothing matches, it throws IllegalArgumentException.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int quotedColumnIndex = cursor.getColumnIndex("`" + name + '`');
        if (quotedColumnIndex >= 0) {
            return quotedColumnIndex;
        }
        // The scan matches a column ending in '.' plus name, or one starting with a backtick and
        // ending in '.' plus name plus a backtick. For name "id", both "user.id" and "`user.id`"
        // match, and the first match's position is returned. An empty name skips the scan.
        if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            String[] columnNames = cursor.getColumnNames();
            String dotSuffix = ".".concat(name);
            String quotedSuffix = "." + name + '`';
            int index = 0;
            for (String columnName : columnNames) {
                if (columnName.length() >= name.length() + 2 && (columnName.endsWith(dotSuffix) || (columnName.charAt(0) == '`' && columnName.endsWith(quotedSuffix)))) {
                    return index;
                }
                index++;
            }
        }
        // The column list only feeds the error message. If listing fails, "unknown" is used so the
        // exception still names the missing column.
        String availableColumns;
        try {
            String[] allColumnNames = cursor.getColumnNames();
            availableColumns = ArrayUtils.joinToString(allColumnNames);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
    }

    /**
     * Prefers the framework's own parent intent. Otherwise it resolves the parent name from the
     * manifest and builds a component in this activity's package.
     */
    public static Intent getParentActivityIntent(Activity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        try {
            String parentActivityName = getParentActivityName(activity, activity.getComponentName());
            if (parentActivityName == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(activity, parentActivityName);
            try {
                // The parent's own parent decides the intent form: none gives makeMainActivity,
                // and one gives a plain explicit intent. NameNotFoundException here means the
                // named parent is not declared, so the error is logged and null is returned.
                return getParentActivityName(activity, componentName) == null ? Intent.makeMainActivity(componentName) : new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failure to look up this activity itself is rethrown as an unchecked exception.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Same resolution for any component. The parent is placed in the child's package, and lookup
     * failures propagate to the caller.
     */
    public static Intent getParentIntentForComponent(Context context, ComponentName child) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, child);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName = new ComponentName(child.getPackageName(), parentActivityName);
        return getParentActivityName(context, componentName) == null ? Intent.makeMainActivity(componentName) : new Intent().setComponent(componentName);
    }

    /**
     * Returns the manifest's parentActivityName, otherwise the support meta-data entry, otherwise
     * null. A value starting with '.' is prefixed with the context's package name, so ".Main" in
     * package "p.q" gives "p.q.Main".
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // Lookup flags differ by API level; a component that is not declared throws
        // NameNotFoundException.
        ActivityInfo activityInfo = Build.VERSION.SDK_INT >= 29 ? packageManager.getActivityInfo(componentName, 269222528) : packageManager.getActivityInfo(componentName, Build.VERSION.SDK_INT >= 24 ? 640 | 786432 : 640);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        BaseBundle baseBundle = activityInfo.metaData;
        if (baseBundle == null) {
            return null;
        }
        String string = baseBundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        if (string.charAt(0) != '.') {
            return string;
        }
        return context.getPackageName() + string;
    }

    /**
     * On API 28 and above it copies the platform's parameters. Below that it rebuilds them from a
     * copy of the view's paint, the break strategy and hyphenation frequency (both 0 before API
     * 23), and a text direction heuristic.
     */
    public static TextMetricsParams getTextMetricsParams(TextView textView) {
        TextMetricsParams params;
        int i = Build.VERSION.SDK_INT;
        if (i >= 28) {
            params = new TextMetricsParams(TextViewApi28.getTextMetricsParams(textView));
        } else {
            TextPaint textPaint = new TextPaint(textView.getPaint());
            int breakStrategy = i >= 23 ? TextViewApi23.getBreakStrategy(textView) : 0;
            int hyphenationFrequency = i >= 23 ? TextViewApi23.getHyphenationFrequency(textView) : 0;
            TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            // Password fields always measure left to right. Otherwise the view's text direction
            // code picks the heuristic: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6 keeps first-strong
            // LTR, 7 first-strong RTL.
            if (!(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                if (i >= 28 && (textView.getInputType() & 15) == 3) {
                    byte directionality = Character.getDirectionality(TextViewApi28.getDigitStrings(LocaleApi24.getDecimalFormatSymbols(textView.getTextLocale()))[0].codePointAt(0));
                    textDirectionHeuristic = (directionality == 1 || directionality == 2) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                } else {
                    boolean isRtl = textView.getLayoutDirection() == 1;
                    switch (textView.getTextDirection()) {
                        case 2:
                            textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                            break;
                        case 3:
                            textDirectionHeuristic = TextDirectionHeuristics.LTR;
                            break;
                        case 4:
                            textDirectionHeuristic = TextDirectionHeuristics.RTL;
                            break;
                        case 5:
                            textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                            break;
                        case 6:
                            break;
                        case 7:
                            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                            break;
                        // Any other code follows layout direction: RTL layout (value 1) gives
                        // first-strong RTL, and anything else keeps first-strong LTR.
                        default:
                            if (isRtl) {
                                textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                                break;
                            }
                            break;
                    }
                }
                params = new TextMetricsParams(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency);
            } else {
                textDirectionHeuristic = TextDirectionHeuristics.LTR;
                params = new TextMetricsParams(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency);
            }
        }
        return params;
    }

    /**
     * API 29 and above delegates to ThemeApi29. API 23 to 28 calls the hidden Theme.rebase()
     * through reflection. Below 23 nothing happens.
     */
    public static void rebaseTheme(Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= 29) {
            ThemeApi29.rebase(theme);
            return;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // The one-time lookup, the invocation and the handle reset all run under ThemeApi23.lock,
        // so concurrent callers see one consistent handle.
        synchronized (ThemeApi23.lock) {
            if (!ThemeApi23.rebaseMethodFetched) {
                try {
                    Method declaredMethod = Resources.Theme.class.getDeclaredMethod("rebase", new Class[0]);
                    ThemeApi23.rebaseMethod = declaredMethod;
                    declaredMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e);
                }
                ThemeApi23.rebaseMethodFetched = true;
            }
            Method method = ThemeApi23.rebaseMethod;
            if (method != null) {
                try {
                    method.invoke(theme, new Object[0]);
                } catch (IllegalAccessException | InvocationTargetException e2) {
                    Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e2);
                    // After a failed invocation the handle is cleared, and because the fetched
                    // flag stays true, later calls skip the rebase entirely.
                    ThemeApi23.rebaseMethod = null;
                }
            }
        }
    }

    /**
     * Below API 28 it sets top padding so the first baseline sits the requested distance from the
     * view's top. The top metric is negative, so padding is height + top: height 40 with top -30
     * gives padding 10. Heights not above |top| leave padding unchanged.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        ArgumentChecks.checkNonNegative(firstBaselineToTopHeight);
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewApi28.setFirstBaselineToTopHeight(textView, firstBaselineToTopHeight);
        } else {
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            // The metric follows includeFontPadding: top when font padding is included, ascent
            // when it is not.
            int top = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
            if (firstBaselineToTopHeight > Math.abs(top)) {
                textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + top, textView.getPaddingRight(), textView.getPaddingBottom());
            }
        }
    }

    /**
     * Same idea for the bottom, with no API branch. The bottom metric is positive, so padding is
     * height - bottom: 20 with descent 6 gives bottom padding 14.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
        ArgumentChecks.checkNonNegative(lastBaselineToBottomHeight);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int bottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (lastBaselineToBottomHeight > Math.abs(bottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), lastBaselineToBottomHeight - bottom);
        }
    }

    /**
     * getFontMetricsInt(null) returns the font's recommended line spacing. The difference is added
     * as extra spacing with multiplier 1: 24 against a spacing of 19 adds 5. Equal values leave
     * spacing untouched.
     */
    public static void setLineHeightPx(TextView textView, int lineHeight) {
        ArgumentChecks.checkNonNegative(lineHeight);
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontMetricsInt) {
            textView.setLineSpacing(lineHeight - fontMetricsInt, 1.0f);
        }
    }

    /**
     * API 23 and above uses the one-argument overload; earlier releases use the overload that also
     * takes the view's context.
     */
    public static void setTextAppearanceCompat(TextView textView, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(resId);
        } else {
            textView.setTextAppearance(textView.getContext(), resId);
        }
    }

    /**
     * Inverse of wrapCallback: the inner callback is returned only on API 26 and above; otherwise
     * the wrapper comes back as is.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        if ((callback instanceof ActionModeCallbackWrapper) && Build.VERSION.SDK_INT >= 26) {
            return ((ActionModeCallbackWrapper) callback).wrappedCallback;
        }
        return callback;
    }

    /**
     * True when either axis has behaviour 1 or 2, or behaviour 4 with a mode other than 2.
     * Horizontal 4 with widthMode 2 and vertical 0 gives false.
     */
    public static boolean isDimensionFlexible(int widthMode, int heightMode, int horizontalBehaviour, int verticalBehaviour) {
        return (horizontalBehaviour == 1 || horizontalBehaviour == 2 || (horizontalBehaviour == 4 && widthMode != 2))
                || (verticalBehaviour == 1 || verticalBehaviour == 2 || (verticalBehaviour == 4 && heightMode != 2));
    }

    /**
     * Wraps only on API 26 and 27, and never wraps null or an existing wrapper, so repeated calls
     * do not nest wrappers.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, textView);
        }
        return callback;
    }
}
