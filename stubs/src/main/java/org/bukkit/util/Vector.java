// Stand-in for the Bukkit API's org.bukkit.util.Vector: a 3D vector whose operations change it and return it.
package org.bukkit.util;

public class Vector implements Cloneable {
    private double x, y, z;

    public Vector(int x, int y, int z) { this((double) x, y, z); }

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector subtract(Vector other) {
        x -= other.x;
        y -= other.y;
        z -= other.z;
        return this;
    }

    public double length() { return Math.sqrt(dot(this)); }

    public double dot(Vector other) { return x * other.x + y * other.y + z * other.z; }

    /** The angle to the other vector, in radians. */
    public float angle(Vector other) { return (float) Math.acos(dot(other) / (length() * other.length())); }

    /** This vector becomes its cross product with the other. */
    public Vector crossProduct(Vector other) {
        double cx = y * other.z - z * other.y, cy = z * other.x - x * other.z, cz = x * other.y - y * other.x;
        x = cx;
        y = cy;
        z = cz;
        return this;
    }

    public Vector normalize() {
        double length = length();
        x /= length;
        y /= length;
        z /= length;
        return this;
    }

    public double getY() { return y; }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }

    @Override
    public Vector clone() {
        try {
            return (Vector) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() { return x + "," + y + "," + z; }
}
