// Stand-in for Bukkit's Location (no world, and immutable, so a handed-out one is a copy), written from this plug-in's calls.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

	private final double x, y, z;
	private final float yaw, pitch;

	public Location(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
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

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	/**
	 * The unit vector the location faces: yaw 0 faces +z, yaw -90 faces +x, pitch 90 faces down.
	 */
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		double horizontal = Math.cos(pitchRad);
		return new Vector(-horizontal * Math.sin(yawRad), -Math.sin(pitchRad), horizontal * Math.cos(yawRad));
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}

}
