// stand-in for Minecraft 1.12.2's ITextComponent: a chat message
package net.minecraft.util.text;

public interface ITextComponent {
    String getUnformattedText();
}
