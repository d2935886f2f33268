/*
 * Stand-in for the ad SDK's full-screen content callback.
 */
package t3;

import r4.o_2;

public abstract class x_2 {
    public abstract void a();

    public abstract void b();

    public abstract void c(o_2 adError);

    public abstract void d();

    public abstract void e();
}
