/*
 * A falling meteorite mob that drifts along Z each tick until any of the nine blocks beneath it is
 * not air. On landing it removes itself and, on the server only, explodes, may place a meteorite
 * block, may summon minions and may leave a lingering cloud of its potion effects. Killing it runs
 * the same server-side outcomes in a different order, so both paths must be kept in step when
 * impact behaviour changes. On the client it only draws flame, smoke and explosion particles and
 * stays rendered from far away.
 */
package welnovel.srpmeteor.entity;

import welnovel.srpmeteor.init.SRPMBlocks;
import welnovel.srpmeteor.util.Utilities;
import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.Collection;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityMeteorite extends EntityLiving {

	public float meteorSize;
	public int meteorColor;

	public EntityMeteorite(World worldIn) {
		super(worldIn);
		// The hitbox is 3 by 3 blocks, which matches the 3x3 landing check in the tick method and
		// the eye height of half of 3.
		func_70105_a(3.0F, 3.0F);
		// meteorSize falls in [0.8, 2.1), since nextFloat gives [0, 1) which is scaled by 1.3 and
		// shifted by 0.8; meteorColor is one of the ten values 0 to 9.
		this.meteorSize = (this.field_70146_Z.nextFloat() * 1.3F + 0.8F);
		this.meteorColor = this.field_70146_Z.nextInt(10);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Base knockback resistance and maximum health are both read from the config, so they can
		// be tuned without code changes.
		this.func_110148_a(SharedMonsterAttributes.field_111266_c)
				.func_111128_a(SRPMConfig.meteoriteKnockBackResistance);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(SRPMConfig.meteoriteHealth);
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// The entity is marked dead first; the rest sits behind the server check, so the
		// explosion, block and mob spawns happen once and not on each client copy.
		this.func_70106_y();
		if (!this.field_70170_p.field_72995_K) {
			// Blocks are destroyed only when the Forge mob-griefing event allows it and
			// meteorDestroyBlock is also set; strength and fire come from the config.
			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					SRPMConfig.meteorExplosiveStrength, SRPMConfig.meteorSpawnFlame,
					net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)
							&& SRPMConfig.meteorDestroyBlock);
			spawnLingeringCloud();
			// Both rolls are percentages: nextInt(100) gives 0 to 99, so a chance of 25 succeeds
			// on rolls 0 to 24 and a chance of 0 never succeeds. The block is set only if the
			// current spot holds replaceable material.
			if (this.field_70146_Z.nextInt(100) < SRPMConfig.meteorChanceMeteoriteBlockPlace
					&& field_70170_p.func_180495_p(func_180425_c()).func_185904_a().func_76222_j()) {
				field_70170_p.func_175656_a(func_180425_c(), SRPMBlocks.Meteorite.func_176223_P());
			}
			if (this.field_70146_Z.nextInt(100) < SRPMConfig.meteorChanceSpawnMob) {
				summonMobs();
			}
		}
	}

	/**
	 * Spawns an {@link EntityAreaEffectCloud} carrying this entity's active
	 * potion effects. If there are none, no cloud will be spawned.
	 */
	private void spawnLingeringCloud() {
		Collection<PotionEffect> collection = this.func_70651_bq();
		if (!collection.isEmpty()) {
			EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(this.field_70170_p,
					this.field_70165_t, this.field_70163_u, this.field_70161_v);
			// The cloud starts at radius 5.5, loses 0.5 each time it applies an effect and waits
			// 100 ticks before acting. Its radius per tick is minus radius over the halved
			// duration, so it shrinks to zero just as it expires.
			cloud.func_184483_a(5.5F);
			cloud.func_184495_b(-0.5F);
			cloud.func_184485_d(100);
			cloud.func_184486_b(cloud.func_184489_o() / 2);
			cloud.func_184487_c(-cloud.func_184490_j() / cloud.func_184489_o());

			for (PotionEffect effect : collection) {
				// Each effect is copied, so the cloud holds its own effect instances.
				cloud.func_184496_a(new PotionEffect(effect));
			}

			this.field_70170_p.func_72838_d(cloud);
		}
	}

	@Override
	public float func_70047_e() {
		// 1.5 is the middle of the 3-block-tall hitbox.
		return 1.5F;
	}

	/**
	 * Passes the meteor-specific config lists, distances and velocities to the shared summoning
	 * helper; the horizontal velocity setting is used for both X and Z.
	 */
	private void summonMobs() {
		Utilities.summonMinionsListVelocity(field_70170_p, this, SRPMConfig.listSpawnMinionsMeteor,
				SRPMConfig.minionEffectMeteor, SRPMConfig.onlyOneEffectMinionFromRollMeteor,
				SRPMConfig.minionsSpawnDistanceMeteor, SRPMConfig.onlyOneMinionFromRollMeteor, field_70146_Z,
				SRPMConfig.minionVelocityXZMeteor, SRPMConfig.minionVelocityYMeteor, SRPMConfig.minionVelocityXZMeteor);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Impact as soon as any block of the 3x3 area below is not air
		boolean landed = false;
		// Checks the nine blocks one level below the entity's block position, with offsets -1 to 1
		// on X and Z; the labelled break stops at the first non-air block.
		out: for (int i = -1; i < 2; i++) {
			for (int j = -1; j < 2; j++) {
				if (!field_70170_p.func_175623_d(this.func_180425_c().func_177982_a(i, -1, j))) {
					landed = true;
					break out;
				}
			}
		}
		if (landed) {
			this.func_70106_y();
			// This uses the same server-only guard as on death, but here the order is explosion,
			// block, minions, cloud, while the death path spawns the cloud before the block.
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						SRPMConfig.meteorExplosiveStrength, SRPMConfig.meteorSpawnFlame,
						net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)
								&& SRPMConfig.meteorDestroyBlock);
				if (this.field_70146_Z.nextInt(100) < SRPMConfig.meteorChanceMeteoriteBlockPlace) {
					field_70170_p.func_175656_a(func_180425_c(), SRPMBlocks.Meteorite.func_176223_P());
				}
				if (this.field_70146_Z.nextInt(100) < SRPMConfig.meteorChanceSpawnMob) {
					summonMobs();
				}
				spawnLingeringCloud();
			}
		} else {
			// While airborne, motion along Z grows by meteorSpeedXZ every tick, so the drift
			// builds up over the fall instead of staying constant.
			this.field_70179_y += SRPMConfig.meteorSpeedXZ;
		}

		// On the client, each tick spawns seven flame particles, three large smoke particles and
		// one large explosion particle at fixed offsets with small random jitter, all with zero
		// velocity.
		if (field_70170_p.field_72995_K) {
			double dx;
			double dy;
			double dz;

			dx = this.field_70165_t + this.field_70146_Z.nextFloat() * 0.4D;
			dy = this.field_70163_u + 0.5D + this.field_70146_Z.nextFloat();
			dz = this.field_70161_v;
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, dx, dy, dz, 0D, 0D, 0D);

			dx = this.field_70165_t + -1D + this.field_70146_Z.nextFloat() * 0.4D;
			dy = this.field_70163_u + 1.5D + this.field_70146_Z.nextFloat();
			dz = this.field_70161_v + -0.5D;
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, dx, dy, dz, 0D, 0D, 0D);
			dx = this.field_70165_t + 1D + this.field_70146_Z.nextFloat() * 0.4D;
			dy = this.field_70163_u + 2.5D + this.field_70146_Z.nextFloat();
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, dx, dy, dz, 0D, 0D, 0D);

			dx = this.field_70165_t + -1.5D;
			dy = this.field_70163_u + 1.5D + this.field_70146_Z.nextFloat();
			dz = this.field_70161_v + 1.5D + this.field_70146_Z.nextFloat() * 0.4D;
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, dx, dy, dz, 0D, 0D, 0D);
			dx = this.field_70165_t + -1.5D;
			dy = this.field_70163_u + 1.5D + this.field_70146_Z.nextFloat();
			dz = this.field_70161_v + -1.5D + this.field_70146_Z.nextFloat() * 0.4D;
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, dx, dy, dz, 0D, 0D, 0D);
			dx = this.field_70165_t + 0D;
			dy = this.field_70163_u + 1.5D + this.field_70146_Z.nextFloat();
			dz = this.field_70161_v + 1.8D + this.field_70146_Z.nextFloat() * 0.4D;
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, dx, dy, dz, 0D, 0D, 0D);
			dx = this.field_70165_t + 0D;
			dy = this.field_70163_u + 1.5D + this.field_70146_Z.nextFloat();
			dz = this.field_70161_v + -1.8D + this.field_70146_Z.nextFloat() * 0.4D;
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, dx, dy, dz, 0D, 0D, 0D);

			dx = this.field_70165_t + -1D + this.field_70146_Z.nextFloat() * 0.4D;
			dy = this.field_70163_u + 2D + this.field_70146_Z.nextFloat() * 0.6D;
			dz = this.field_70161_v + -0.5D;
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, dx, dy, dz, 0D, 0D, 0D);
			dy = this.field_70163_u + 1D + this.field_70146_Z.nextFloat() * 0.6D;
			dx = this.field_70165_t + 0D + this.field_70146_Z.nextFloat() * 0.4D;
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, dx, dy, dz, 0D, 0D, 0D);
			dy = this.field_70163_u + 0D + this.field_70146_Z.nextFloat() * 0.6D;
			dx = this.field_70165_t + 1D + this.field_70146_Z.nextFloat() * 0.4D;
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, dx, dy, dz, 0D, 0D, 0D);

			dx = this.field_70165_t + -0.5D;
			dy = this.field_70163_u + 2D + this.field_70146_Z.nextFloat();
			dz = this.field_70161_v + 0D + this.field_70146_Z.nextFloat();
			field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, dx, dy, dz, 0D, 0D, 0D);

		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_145770_h(double x, double y, double z) {
		double dx = this.field_70165_t - x;
		double dy = this.field_70163_u - y;
		double dz = this.field_70161_v - z;
		// The squared distance is passed on, so no square root is needed.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		return this.func_70112_a(distanceSq);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_70112_a(double distance) {
		// The threshold is on squared distance: 200000 is about 447 blocks, so the meteor stays
		// visible from far away during its fall.
		return distance < 200000.0D;
	}

	@Override
	protected boolean func_70692_ba() {
		// It never despawns naturally, so it remains until it lands or dies even with no players
		// near.
		return false;
	}

}
