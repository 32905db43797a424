// Stand-in for Bukkit's Vector, written from this plug-in's calls.
package org.bukkit.util;

public class Vector {

	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	@Override
	public String toString() {
		// Rounds to three places inside parentheses, unlike Bukkit, which joins the raw values
		// with commas.
		return "(" + round(x) + ", " + round(y) + ", " + round(z) + ")";
	}

	private static double round(double d) {
		return Math.round(d * 1000) / 1000.0;
	}

}
