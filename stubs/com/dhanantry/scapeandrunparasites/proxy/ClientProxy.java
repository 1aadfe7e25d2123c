// stand-in for Scape and Run: Parasites' client proxy: there is no sound device here, so it prints the phase sound it would play
package com.dhanantry.scapeandrunparasites.proxy;

public class ClientProxy extends CommonProxy {
    @Override
    public void playMovingSound(int id, float volume) {
        System.out.println("[sound] evolution phase " + id + " at volume " + volume);
    }
}
