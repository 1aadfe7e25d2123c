// stand-in for Scape and Run: Parasites' server proxy: a server plays no sound
package com.dhanantry.scapeandrunparasites.proxy;

public class CommonProxy {
    public void playMovingSound(int id, float volume) {
    }
}
