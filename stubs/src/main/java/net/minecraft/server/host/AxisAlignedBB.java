// Stand-in for the server's net.minecraft.server AxisAlignedBB (shared by all versions): a box, min corner a,b,c and
// max corner d,e,f.
package net.minecraft.server.host;

public class AxisAlignedBB {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public AxisAlignedBB(double a, double b, double c, double d, double e, double f) {
        this.a = Math.min(a, d);
        this.b = Math.min(b, e);
        this.c = Math.min(c, f);
        this.d = Math.max(a, d);
        this.e = Math.max(b, e);
        this.f = Math.max(c, f);
    }

    @Override
    public String toString() {
        return "box[" + a + ", " + b + ", " + c + " -> " + d + ", " + e + ", " + f + "]";
    }
}
