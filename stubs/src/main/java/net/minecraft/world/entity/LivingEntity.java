// Stand-in for Minecraft's living entity: attributes, health, effects, equipment, the damage path with NeoForge's events, death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float absorptionAmount;
	private float lastHurt;
	protected boolean dead;
	public boolean swinging;
	public int swingTime;
	public int hurtTime;
	public int deathTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED);
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	/**
	 * Clamped to 0..max health as the game clamps it.
	 */
	public void setHealth(float health) {
		this.health = health < 0.0F ? 0.0F : Math.min(health, getMaxHealth());
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public float getAbsorptionAmount() {
		return absorptionAmount;
	}

	public void setAbsorptionAmount(float amount) {
		absorptionAmount = Math.max(0.0F, amount);
	}

	public int getArmorValue() {
		return (int) Math.floor(getAttributeValue(Attributes.ARMOR));
	}

	public boolean addEffect(MobEffectInstance effect) {
		// Replaces any instance of the same effect and always returns true; Minecraft merges into
		// an existing instance and can refuse an effect.
		activeEffects.put(effect.getEffect().value(), effect);
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	/**
	 * Each active effect ticks once; those that have run out end.
	 */
	protected void tickEffects() {
		activeEffects.values().removeIf(effect -> !effect.tick(this));
	}

	public void heal(float amount) {
		// No heal event is posted here, unlike NeoForge, which lets a heal event change or cancel
		// the amount.
		if (getHealth() > 0.0F)
			setHealth(getHealth() + amount);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	/**
	 * The old stack's attribute modifiers for the slot come off and the new stack's go on.
	 */
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		ItemStack old = equipment.put(slot, stack);
		if (old != null)
			old.forEachModifier(slot, (attribute, modifier) -> {
				AttributeInstance instance = getAttribute(attribute);
				if (instance != null)
					instance.removeModifier(modifier.id());
			});
		stack.forEachModifier(slot, (attribute, modifier) -> {
			AttributeInstance instance = getAttribute(attribute);
			if (instance != null)
				instance.addOrUpdateTransientModifier(modifier);
		});
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public void swing(InteractionHand hand) {
		swingTime = -1;
		swinging = true;
	}

	@Override
	public boolean isPickable() {
		return !isRemoved();
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && getHealth() > 0.0F;
	}

	public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
		return isRemoved() || isInvulnerable() && !source.is(DamageTypes.GENERIC_KILL) && !source.isCreativePlayer();
	}

	/**
	 * NeoForge's incoming-damage event first (cancelled: no damage); within the 10-tick cooldown only
	 * the part above the last hit lands.
	 */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isInvulnerableTo(level, source) || isDeadOrDying())
			return false;
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled())
			return false;
		amount = event.getAmount();
		// Every source is held to the cooldown here; in Minecraft, sources tagged to bypass the
		// cooldown skip it.
		boolean cooldown = invulnerableTime > 10;
		if (cooldown) {
			if (amount <= lastHurt)
				return false;
			actuallyHurt(level, source, amount - lastHurt);
			lastHurt = amount;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
			actuallyHurt(level, source, amount);
			hurtTime = 10;
		}
		if (isDeadOrDying()) {
			playSound(getDeathSound(), 1.0F, 1.0F);
			die(source);
		} else if (!cooldown) {
			playSound(getHurtSound(source), 1.0F, 1.0F);
		}
		return true;
	}

	protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
		// Armor, enchantment and resistance reductions are not applied here as in Minecraft, and
		// NeoForge's post-damage event is not posted.
		amount = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount)).getNewDamage();
		float absorbed = Math.min(amount, getAbsorptionAmount());
		setAbsorptionAmount(getAbsorptionAmount() - absorbed);
		setHealth(getHealth() - (amount - absorbed));
	}

	public void die(DamageSource cause) {
		// Only sets the flag; Minecraft also drops loot and experience, and NeoForge posts a death
		// event that can cancel the death.
		if (!isRemoved() && !dead)
			dead = true;
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0.0F;
	}

	/**
	 * kill and remove are declared here too, as the mod's mixin targets them in this class.
	 */
	@Override
	public void kill(ServerLevel level) {
		hurtServer(level, damageSources().genericKill(), Float.MAX_VALUE);
	}

	@Override
	public void remove(RemovalReason reason) {
		super.remove(reason);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (hurtTime > 0)
			hurtTime--;
		if (isDeadOrDying() && level() instanceof ServerLevel)
			tickDeath();
		if (level() instanceof ServerLevel)
			tickEffects();
		if (getHealth() > getMaxHealth())
			setHealth(getMaxHealth());
	}

	protected void tickDeath() {
		if (++deathTime >= 20 && !isRemoved())
			remove(RemovalReason.KILLED);
	}

	@Override
	public void tick() {
		super.tick();
		if (swinging && ++swingTime >= 6) {
			swingTime = 0;
			swinging = false;
		}
	}

	/**
	 * Null here; Minecraft's default is the generic hurt sound, and the generic death sound below.
	 */
	protected SoundEvent getHurtSound(DamageSource source) {
		return null;
	}

	protected SoundEvent getDeathSound() {
		return null;
	}
}
