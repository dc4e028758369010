// Stand-in for the server's AxisAlignedBB (shared by all versions): a box from corner (a, b, c) to corner (d, e, f).
package net.minecraft.server.host;

public class AxisAlignedBB {
    public final double a, b, c, d, e, f;

    public AxisAlignedBB(double a, double b, double c, double d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
