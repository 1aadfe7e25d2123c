/*
 * Runs a server-side meteor event in the dimension idDimensionEvent from the tick loop. The event
 * state (eventDay, eventType, eventEnd) is read from SaveData on the first tick and written back
 * whenever it changes. Every 201 ticks, checkEvent may start an event for a new day. While an
 * event is active, eventMeteor is called up to seven times per cycle and counts its own calls in
 * eventTick. It uses that count to send visuals and messages, pick big meteor spots and spend
 * mobCounter through EventMeteorite, then rewrites SRP phase data, places the big meteors and
 * marks the event ended.
 */
package welnovel.srpmeteor.util;

import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;
import com.dhanantry.scapeandrunparasites.world.SRPSaveData;

import welnovel.srpmeteor.events.EventMeteorite;
import welnovel.srpmeteor.events.SRPMBigMeteoriteStructure;
import welnovel.srpmeteor.util.config.SRPMConfig;
import welnovel.srpmeteor.util.handlers.PacketHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EventMain {

	protected static final Random random = new Random();

	/**
	 * eventDay is the last day number already rolled. eventType is 1 for a chance event, 2 for the
	 * final event and 0 when none is running. Both start at -1 until save data is loaded.
	 */
	public int eventDay = -1, eventType = -1;
	private int cTick;
	public boolean messageEvent = false, messageEventEnd = false, eventEnd = false;
	private World world;
	/**
	 * Meteor budget for the running event, lowered by what EventMeteorite.startMeteorite returns;
	 * it starts at half of meteorCap until checkEvent sets it.
	 */
	public int mobCounter;

	/**
	 * Must be built while a server instance exists; when the dimension lookup yields null,
	 * onServerTick does nothing.
	 */
	public EventMain() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		world = server.func_71218_a(SRPMConfig.idDimensionEvent);
		mobCounter = SRPMConfig.meteorCap / 2;
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {

		if (world != null) {
			// Both are -1 only before loading, so SaveData is read here once rather than every
			// tick.
			if (eventDay == -1 && eventType == -1) {

				SaveData.ModSaveData data = SaveData.ModSaveData.get(world);

				eventDay = data.getEventDay();
				eventType = data.getEventType();
				eventEnd = data.getEventEnd();

			}

			// Once eventEnd is true, this handler runs neither checks nor event steps.
			if (!eventEnd) {
				// cTick counts up to 201 and wraps to 0, so checkEvent runs once every 201 ticks.
				if (++cTick > 200) {
					cTick = 0;
					checkEvent();
				}

				if (eventType != 0) {
					// Fires at cTick 0, 30, ... 180, giving seven calls per cycle: 30 ticks apart,
					// except the 21-tick gap from 180 round to 0.
					if (cTick % 30 == 0) {
						startEvent();
					}
				}
			}
		}

	}

	private void checkEvent() {

		// Truncated division gives the day number; for example, a value of 50000 gives day 2.
		int timeDay = (int) (world.func_72820_D() / 24000);

		// eventDay is saved even when no event starts, so each day number gets at most one roll.
		if (timeDay > eventDay && timeDay >= SRPMConfig.dayStartChanceMeteor) {
			SaveData.ModSaveData data = SaveData.ModSaveData.get(world);
			eventDay = timeDay;
			data.setEventDay(eventDay);

			// From daySpawnMeteorFinal on, every new day starts the final event. Before that,
			// nextInt(100) < dayChanceStartMeteor is a percent chance; for example, 25 starts an
			// event on rolls 0 to 24.
			if (timeDay >= SRPMConfig.daySpawnMeteorFinal) {
				eventType = 2;
				PacketHandler.sendMeteorShowerVisual((byte) 1);
				// Messages shorter than three characters are treated as disabled.
				if (SRPMConfig.messageMeteoriteStart.length() > 2) {
					messageEvent = true;
				}
				if (SRPMConfig.messageMeteoriteEnd.length() > 2) {
					messageEventEnd = true;
				}
				mobCounter = SRPMConfig.meteorCap;
				// The sum stays a float and is truncated once; for example, meteorCap 20,
				// meteorCapAddPerPlayer 1.5 and 3 players give 20 + (int) 4.5 = 24.
				float add = 0.0F;

				for (EntityPlayer player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
					add += SRPMConfig.meteorCapAddPerPlayer;
				}
				mobCounter += (int) add;

				data.setEventType(eventType);

			} else if (random.nextInt(100) < SRPMConfig.dayChanceStartMeteor) {
				eventType = 1;
				PacketHandler.sendMeteorShowerVisual((byte) 1);

				if (SRPMConfig.messageMeteoriteStart.length() > 2) {
					messageEvent = true;
				}
				if (SRPMConfig.messageMeteoriteEnd.length() > 2) {
					messageEventEnd = true;
				}
				mobCounter = SRPMConfig.meteorCap;
				float add = 0.0F;

				for (EntityPlayer player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
					add += SRPMConfig.meteorCapAddPerPlayer;
				}
				mobCounter += (int) add;

				data.setEventType(eventType);
			}
		}

	}

	private void startEvent() {

		// The cast binds before %, so the long is narrowed to int first; the remainder is the
		// position in a 24000-tick cycle, so 30500 gives 6500.
		int worldTime = (int) world.func_72820_D() % 24000;

		// A chance event waits until timeStartMeteorEvent within the cycle; the final event runs
		// at any time.
		if (eventType == 1) {
			if (worldTime >= SRPMConfig.timeStartMeteorEvent) {
				eventMeteor();
			}
		} else if (eventType == 2) {
			eventMeteor();
		}

	}

	/**
	 * eventTick counts eventMeteor calls in the current event; create lets big meteor spots be
	 * picked only once per event.
	 */
	private int eventTick = 0;
	private boolean create = true;

	@SuppressWarnings("deprecation")
	private void eventMeteor() {

		// Sends the visual packet on calls 1, 6, 11 and so on, for the whole event.
		if (eventTick % 5 == 0) {
			PacketHandler.sendMeteorShowerVisual((byte) 2);
		}

		if (messageEvent) {
			messageEvent = false;

			if (SRPMConfig.messageMeteoriteStart.length() > 2) {
				sendMessage(SRPMConfig.messageMeteoriteStart);
			}
		}

		// On the tenth call (eventTick 9), spots are picked and each is sent to clients; the
		// structures are placed only when the event ends.
		if (eventTick > 8 && create) {
			create = false;
			createBigMeteor();
			for (BlockPos blockpos : meteoritesPos) {
				PacketHandler.sendBigMeteor(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), world);
			}
		}

		// From the 16th call on, meteorites spawn on each call while mobCounter stays above 0.
		if (++eventTick > 15) {

			if (mobCounter > 0) {
				mobCounter -= EventMeteorite.startMeteorite(mobCounter, random);
			}

			// Reached on the 39th call, when eventTick becomes 39.
			if (eventTick > 38) {

				for (String set : SRPMConfig.worldsPhaseEventSet) {

					String[] parts = set.split(";");

					// An entry needs exactly six ';'-separated fields: dimension id, phase to set,
					// gain flag, loss flag, warning phase or -1, and sound id or -1. Other entries
					// are skipped. A non-numeric number field throws NumberFormatException, and
					// parseBoolean reads anything but "true" (in any case) as false.
					if (parts.length == 6) {

						int dimID = Integer.parseInt(parts[0]);
						reflect(SRPSaveData.get(world), dimID, Integer.parseInt(parts[1]), Boolean.parseBoolean(parts[2]),
								Boolean.parseBoolean(parts[3]));

						// The phase data is rewritten before this lookup, so it changes even when
						// no world is returned here; only the message and the sound need the
						// world.
						World localWorld = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(dimID);
						if (localWorld != null) {
							if (Integer.parseInt(parts[4]) != -1) {
								for (EntityPlayer player : localWorld.field_73010_i) {
									player.func_145747_a(new TextComponentString(phaseMessage(Integer.parseInt(parts[4]))));
								}
							}

							if (Integer.parseInt(parts[5]) != -1) {
								PacketHandler.sendSound(Byte.parseByte(parts[5]), localWorld);
							}
						}

					}
				}

				// Saves type 0 and eventEnd, re-arms create, and then places the structures queued
				// on the tenth call.
				eventTick = 0;
				endEventSave(0);
				create = true;
				placeBigMeteor();

				return;
			}

			// The end message goes out once, on the 28th call.
			if (eventTick > 27 && messageEventEnd) {
				messageEventEnd = false;

				if (SRPMConfig.messageMeteoriteEnd.length() > 2) {
					sendMessageEnd(SRPMConfig.messageMeteoriteEnd);
				}
			}
		}

	}

	/**
	 * Spots picked by createBigMeteor, held until placeBigMeteor places and removes them.
	 */
	private List<BlockPos> meteoritesPos = new ArrayList<>();

	private void createBigMeteor() {
		for (int i = 0; i < SRPMConfig.countBigMeteor; i++) {

			// countTry starts at 15 with a pre-decrement, which allows 14 tries (countTry 14 down
			// to 1).
			int countTry = 15;
			int x, z;

			while (--countTry > 0) {

				if (!SRPMConfig.useRandomPlayerPos || world.field_73010_i.isEmpty()) {
					// nextInt(2r + 1) - r spans -r to r; a radius of 100 gives offsets of -100 to
					// 100 around the configured center, or around a random player in this world
					// when useRandomPlayerPos is set and players are present.
					x = random.nextInt(SRPMConfig.radiusSpawnBigMeteor * 2 + 1) - SRPMConfig.radiusSpawnBigMeteor + SRPMConfig.centerBigMeteorX;
					z = random.nextInt(SRPMConfig.radiusSpawnBigMeteor * 2 + 1) - SRPMConfig.radiusSpawnBigMeteor + SRPMConfig.centerBigMeteorZ;
				} else {
					EntityPlayer player = world.field_73010_i.get(random.nextInt(world.field_73010_i.size()));
					x = random.nextInt(SRPMConfig.radiusSpawnBigMeteor * 2 + 1) - SRPMConfig.radiusSpawnBigMeteor + (int) player.field_70165_t;
					z = random.nextInt(SRPMConfig.radiusSpawnBigMeteor * 2 + 1) - SRPMConfig.radiusSpawnBigMeteor + (int) player.field_70161_v;
				}

				// Mode 0 takes the first spot. In any mode, the last two tries (countTry 2 and 1)
				// take the spot regardless, so every meteor gets one.
				if (SRPMConfig.logicBigMeteorSpawn == 0 || countTry < 3) {
					meteoritesPos.add(new BlockPos(x, searchTopBlock(x, z, world), z));
					break;
				} else if (SRPMConfig.logicBigMeteorSpawn == 1) {
					// Only positions in chunks that have not been generated yet
					if (!world.func_72863_F().func_191062_e(x >> 4, z >> 4)) {
						meteoritesPos.add(new BlockPos(x, searchTopBlock(x, z, world), z));
						break;
					}
				} else if (world.func_72863_F().func_186026_b(x >> 4, z >> 4) != null) {
					meteoritesPos.add(new BlockPos(x, searchTopBlock(x, z, world), z));
					break;
				}

			}

		}
	}

	/**
	 * Scans from y 255 down to y 2 and returns the first height that passes all three block
	 * checks. If none does, pos still holds y 2 and the height comes from func_175672_r at that
	 * column.
	 */
	@SuppressWarnings("deprecation")
	private static int searchTopBlock(int x, int z, World world) {
		BlockPos pos = new BlockPos(x, 0, z);

		for (int y = 255; y > 1; --y) {

			pos = new BlockPos(x, y, z);

			if (!world.func_175623_d(pos) && world.func_180495_p(pos).func_185904_a() != Material.field_151584_j && world.func_180495_p(pos).func_185914_p()) {
				return y;
			}
		}

		return world.func_175672_r(pos).func_177956_o();
	}

	private void placeBigMeteor() {

		// Removing through the iterator empties the list as structures are placed, so the next
		// event starts without old spots.
		Iterator<BlockPos> iterator = meteoritesPos.iterator();

		while (iterator.hasNext()) {
			BlockPos pos = iterator.next();
			SRPMBigMeteoriteStructure.placeStructure(pos, world, random, false);
			iterator.remove();
		}
	}

	/**
	 * Values 0 to 9 map to their own warning; any other value, including negatives, gets
	 * phaseWarningTen.
	 */
	private static String phaseMessage(int phase) {
		if (phase == 0) {
			return SRPConfigSystems.phaseWarningZero;
		} else if (phase == 1) {
			return SRPConfigSystems.phaseWarningOne;
		} else if (phase == 2) {
			return SRPConfigSystems.phaseWarningTwo;
		} else if (phase == 3) {
			return SRPConfigSystems.phaseWarningThree;
		} else if (phase == 4) {
			return SRPConfigSystems.phaseWarningFour;
		} else if (phase == 5) {
			return SRPConfigSystems.phaseWarningFive;
		} else if (phase == 6) {
			return SRPConfigSystems.phaseWarningSix;
		} else if (phase == 7) {
			return SRPConfigSystems.phaseWarningSeven;
		} else if (phase == 8) {
			return SRPConfigSystems.phaseWarningEight;
		} else if (phase == 9) {
			return SRPConfigSystems.phaseWarningNine;
		} else {
			return SRPConfigSystems.phaseWarningTen;
		}
	}

	/**
	 * A fixed base plus SRP's configured kills for the phase; for example, phase 3 with
	 * phaseKillsThree 40 gives 65. -1 gives -10 and any other value gives 0.
	 */
	public static int phaseNeedPoint(int phase) {
		switch (phase) {
		case 1:
			return 10 + SRPConfigSystems.phaseKillsOne;
		case 2:
			return 20 + SRPConfigSystems.phaseKillsTwo;
		case 3:
			return 25 + SRPConfigSystems.phaseKillsThree;
		case 4:
			return 50 + SRPConfigSystems.phaseKillsFour;
		case 5:
			return 100 + SRPConfigSystems.phaseKillsFive;
		case 6:
			return 100 + SRPConfigSystems.phaseKillsSix;
		case 7:
			return 100 + SRPConfigSystems.phaseKillsSeven;
		case 8:
			return 100 + SRPConfigSystems.phaseKillsEight;
		case 9:
			return 100 + SRPConfigSystems.phaseKillsNine;
		case 10:
			return 100 + SRPConfigSystems.phaseKillsTen;
		case -1:
			return -10;
		}
		return 0;
	}

	/**
	 * Only online players whose current dimension is idDimensionEvent receive the message.
	 */
	private void sendMessage(String message) {

		for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
			if (player.field_70170_p.field_73011_w.getDimension() == SRPMConfig.idDimensionEvent) {
				player.func_145747_a(new TextComponentString(message));
			}

		}
	}

	private void sendMessageEnd(String message) {

		for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
			if (player.field_70170_p.field_73011_w.getDimension() == SRPMConfig.idDimensionEvent) {
				player.func_145747_a(new TextComponentString(message));
			}

		}
	}

	/**
	 * Keeps the in-memory state and SaveData in step, so a reload sees the event as ended.
	 */
	private void endEventSave(int type) {
		SaveData.ModSaveData data = SaveData.ModSaveData.get(world);
		eventType = type;
		eventEnd = true;
		data.setEventType(eventType);
		data.setEventEnd(eventEnd);
	}

	// Overwrites the evolution phase data of one dimension in SRP's private save data fields
	private static void reflect(SRPSaveData data, int dimId, int setPhase, boolean gain, boolean loss) {

		// Reads SRP's five parallel per-dimension lists by field name; any exception is caught and
		// dropped.
		try {
			Field dim = data.getClass().getDeclaredField("dimEPid");
			Field points = data.getClass().getDeclaredField("dimEPtotalKills");
			Field phase = data.getClass().getDeclaredField("dimEPevolution");
			Field canGainPoint = data.getClass().getDeclaredField("dimEPcanGainPoints");
			Field canLossPoint = data.getClass().getDeclaredField("dimEPcanLossPoints");

			dim.setAccessible(true);
			points.setAccessible(true);
			phase.setAccessible(true);
			canGainPoint.setAccessible(true);
			canLossPoint.setAccessible(true);

			@SuppressWarnings("unchecked")
			ArrayList<Integer> dimEPid = (ArrayList<Integer>) dim.get(data);
			@SuppressWarnings("unchecked")
			ArrayList<Integer> dimEPtotalKills = (ArrayList<Integer>) points.get(data);
			@SuppressWarnings("unchecked")
			ArrayList<Byte> dimEPevolution = (ArrayList<Byte>) phase.get(data);
			@SuppressWarnings("unchecked")
			ArrayList<Boolean> dimEPcanGainPoints = (ArrayList<Boolean>) canGainPoint.get(data);
			@SuppressWarnings("unchecked")
			ArrayList<Boolean> dimEPcanLossPoints = (ArrayList<Boolean>) canLossPoint.get(data);

			for (int i = 0; i < dimEPid.size(); ++i) {
				// dimId is an int, so the Integer is unboxed and compared by value. Only the first
				// matching index changes, and an absent dimension changes nothing.
				if (dimEPid.get(i) == dimId) {
					dimEPtotalKills.set(i, phaseNeedPoint(setPhase));
					dimEPevolution.set(i, (byte) setPhase);
					dimEPcanGainPoints.set(i, gain);
					dimEPcanLossPoints.set(i, loss);
					data.func_76186_a(true);
					break;
				}
			}

		} catch (Exception e) {
		}
	}

}
