// The example host: does the part of Minecraft with Forge (no registry serves it) so the mod can be started and played by typed lines
package host;

import com.dhanantry.scapeandrunparasites.SRPMain;

import welnovel.srpmeteor.Main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;

/**
 * Runs the server and client in one process over one world: the world the server returns for 0, a
 * single player at permission level 4, and a client built on that same world. Use it in this
 * order: construct it once, then call tick or run any number of times, then call stop once. stop
 * sends FMLServerStoppedEvent to the same mod objects that the constructor loaded.
 */
public class ExampleHost {
    public final MinecraftServer server;
    public final WorldServer world;
    public final EntityPlayerMP player;
    public final Minecraft client;
    /**
     * Holds the mod objects in load order. fire visits them in this order, so for every lifecycle
     * event SRP's handlers run before this mod's.
     */
    private final List<Object> mods = new ArrayList<>();

    // Loads SRP and the mod as FML does (client side), starts a single-player world in <gameDir>/saves/world
    public ExampleHost(File gameDir) throws Exception {
        client = new Minecraft();
        // SRP is loaded first, matching Main's required-after:srparasites. From here on, each
        // lifecycle event reaches both mods in that order.
        load(SRPMain.class);
        load(Main.class);
        // The steps follow the FML order: pre-init, the block registry, the item registry, models,
        // init, then post-init. The server, world and player are created only after all mods have
        // finished post-init.
        fire(new FMLPreInitializationEvent(new File(gameDir, "config")));
        // Each listener stores an entry under its own registry name, so every block and item must
        // have its registry name set before this point. Blocks go before items.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, block -> Block.REGISTRY.put(block.getRegistryName(), block)));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, item -> Item.REGISTRY.put(item.getRegistryName(), item)));
        // Models are posted because this host plays the client side. RegistryHandler's model hook
        // is client only.
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());

        server = new MinecraftServer(new File(gameDir, "saves/world"));
        world = server.func_71218_a(0);
        player = new EntityPlayerMP(world);
        // The start position 0.5, 64, 0.5 matches what main prints. Level 4 exceeds the level 2
        // that CommandTest shows /srpmeteor needs.
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        player.permissionLevel = 4;
        server.addPlayer(player);
        // The client's WorldClient is built from the same WorldServer, so client-side handlers
        // work on the server's world.
        client.loadWorld(new WorldClient(world), new EntityPlayerSP(world));
        // WorldEvent.Load is posted before FMLServerStartingEvent. As a result, the EventMain that
        // Main registers in serverStart never receives this load event.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        fire(new FMLServerStartingEvent(server));
    }

    private void load(Class<?> modClass) throws ReflectiveOperationException {
        // activeModId names the mod while its constructor runs. A class without @Mod fails here
        // with a NullPointerException.
        Loader.activeModId = modClass.getAnnotation(Mod.class).modid();
        Loader.modIds.add(Loader.activeModId);
        Object mod = modClass.getConstructor().newInstance();
        // Only static fields can be filled, because field.set(null, ...) on an instance field
        // throws. @SidedProxy always receives its clientSide class, since this host is the client.
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            } else if (field.isAnnotationPresent(SidedProxy.class)) {
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getConstructor().newInstance());
            }
        }
        mods.add(mod);
    }

    private void fire(FMLEvent event) throws ReflectiveOperationException {
        for (Object mod : mods) {
            Loader.activeModId = mod.getClass().getAnnotation(Mod.class).modid();
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        Loader.activeModId = "minecraft";
    }

    /**
     * Ticks the server before the client, so the client sees what the server did in the same tick.
     */
    public void tick() {
        server.tick();
        client.runTick();
    }

    // Runs one input line; false when the game is to stop
    public boolean run(String line) throws IOException {
        // Trims the line, then splits it on runs of whitespace. A blank line gives one empty word,
        // which falls to default and prints nothing. A missing argument, such as a bare wait,
        // throws ArrayIndexOutOfBoundsException, and main reports it as a bad line.
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "wait":
                // wait 3 ticks three times. Zero or a negative count ticks none.
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    tick();
                }
                break;
            case "hold":
                Item item = Item.func_111206_d(words[1]);
                // If func_111206_d returns null, the hand is set to ItemStack.EMPTY and No item is
                // printed.
                player.setHeldItem(EnumHand.MAIN_HAND, item == null ? ItemStack.EMPTY : new ItemStack(item));
                System.out.println(item == null ? "No item " + words[1] : "Holding " + item.getRegistryName());
                break;
            case "use":
                ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
                if (!held.func_190926_b()) {
                    held.getItem().func_77659_a(world, player, EnumHand.MAIN_HAND);
                }
                break;
            case "sneak":
                // Any word other than on turns sneaking off.
                player.setSneaking(words[1].equals("on"));
                break;
            case "tooltip":
                List<String> lines = new ArrayList<>();
                held = player.func_184586_b(EnumHand.MAIN_HAND);
                if (!held.func_190926_b()) {
                    // Collects tooltip lines using the client's world and the NORMAL flag, then
                    // prints each line the item added.
                    held.getItem().func_77624_a(held, client.field_71441_e, lines, ITooltipFlag.TooltipFlags.NORMAL);
                }
                lines.forEach(System.out::println);
                break;
            case "tp":
                player.func_70107_b(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                break;
            case "break":
                BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                // The state and its drops, with fortune 0, are read before the block is replaced;
                // afterwards the position holds the default state of Blocks.field_150350_a.
                IBlockState state = world.func_180495_p(pos);
                NonNullList<ItemStack> drops = NonNullList.create();
                state.getBlock().getDrops(drops, world, pos, state, 0);
                world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                System.out.println("Broke " + state + ", drops: " + drops);
                break;
            case "attack":
                EntityLivingBase target = null;
                for (Entity entity : world.loadedEntityList) {
                    // Picks the living entity, other than the player and not dead, with the
                    // smallest func_70011_f value measured from the player. The comparison is
                    // strict, so on a tie the entity earlier in loadedEntityList is kept.
                    if (entity instanceof EntityLivingBase && entity != player && !entity.isDead
                            && (target == null || player.func_70011_f(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v) < player.func_70011_f(target.field_70165_t, target.field_70163_u, target.field_70161_v))) {
                        target = (EntityLivingBase) entity;
                    }
                }
                if (target != null) {
                    System.out.println("Hit " + EntityList.getKey(target) + " at " + target.func_180425_c());
                    // The damage equals the target's current health, using a DamageSource named
                    // player. If no entity qualifies, nothing is hit or printed.
                    target.func_70097_a(new DamageSource("player"), target.getHealth());
                }
                break;
            case "quit":
                return false;
            default:
                // The untrimmed line is tested here, so " /time" with a leading space prints the
                // usage instead of running. The slash is dropped before the command reaches the
                // server.
                if (line.startsWith("/")) {
                    server.executeCommand(player, line.substring(1));
                } else if (!line.trim().isEmpty()) {
                    System.out.println("Lines: /command, wait N, hold ITEM, use, sneak on|off, tooltip, tp X Y Z, break X Y Z, attack, quit");
                }
        }
        return true;
    }

    public void stop() throws Exception {
        server.save();
        fire(new FMLServerStoppedEvent());
    }

    public static void main(String[] args) throws Exception {
        // The game directory is the first argument, or run if no argument is given.
        ExampleHost host = new ExampleHost(new File(args.length > 0 ? args[0] : "run"));
        System.out.println("World started; player at 0.5 64 0.5.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Reads until quit or the end of input. A RuntimeException from one line is printed and
        // reading continues. A checked exception leaves main without calling stop.
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!host.run(line)) {
                    break;
                }
            } catch (RuntimeException e) {
                System.out.println("Bad line: " + e);
            }
        }
        host.stop();
        System.out.println("Saved and stopped.");
    }
}
