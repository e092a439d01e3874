// Stand-in for Minecraft's animation state: started at a tick, or stopped.
package net.minecraft.world.entity;

public class AnimationState {
	private static final int STOPPED = Integer.MIN_VALUE;
	private int startTick = STOPPED;

	public void start(int tick) {
		startTick = tick;
	}

	public void startIfStopped(int tick) {
		if (!isStarted())
			start(tick);
	}

	public void animateWhen(boolean condition, int tick) {
		if (condition)
			startIfStopped(tick);
		else
			stop();
	}

	public void stop() {
		startTick = STOPPED;
	}

	public boolean isStarted() {
		return startTick != STOPPED;
	}

	public float getTimeInMillis(float ageInTicks) {
		return (ageInTicks - startTick) * 50.0F;
	}
}
