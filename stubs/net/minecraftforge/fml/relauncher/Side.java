// stand-in for Forge 1.12.2's Side: client or server
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
