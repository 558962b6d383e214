// Stand-in for Minecraft's client world: its time of day is set by the host.
package net.minecraft;

public class class_638 {
    private final long timeOfDay;

    public class_638(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public long method_8532() {
        return timeOfDay;
    }
}
