// Stand-in for Minecraft's client: the loaded world and player, null when none is loaded.
package net.minecraft;

public class class_310 {
    public class_638 field_1687;
    public class_746 field_1724;
}
