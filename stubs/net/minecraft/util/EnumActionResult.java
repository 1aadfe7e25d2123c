// stand-in for Minecraft 1.12.2's EnumActionResult: the result of using an item
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
