/*
 * Loads the mod once through ModLoader, then drives its items, trident entity, Forge events,
 * network, diary editor and renderer against in-memory levels and players and asserts on the
 * results. JUnit builds one instance per test, so each test starts with a fresh level, a player at
 * the origin holding a new trident and a server player holding a new diary; Minecraft stays one
 * shared object whose two players the instance initializer replaces. useFor holds and releases the
 * trident over level ticks, open and type drive the diary editor, and post fires events on the
 * Forge bus. Most assertions compare whole lists, checking several values in one line.
 */
package ua.mideza.fuctionitemmou;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.*;

import ua.mideza.fuctionitemmou.client.PoseidonTridentRenderer;
import ua.mideza.fuctionitemmou.entity.PoseidonTridentEntity;
import ua.mideza.fuctionitemmou.network.ModNetwork;
import ua.mideza.fuctionitemmou.registry.*;
import ua.mideza.fuctionitemmou.textitems.WritableTextItem;

class FuctionItemMouTest {
    /**
     * One object for the whole run, so a field the tests do not reset, such as screen, carries
     * over from earlier tests; the instance initializer below replaces both of its players.
     */
    final Minecraft minecraft = Minecraft.m_91087_();
    /**
     * New for every test, since JUnit creates a new test instance per test method; spawn, useFor
     * and tick all act on this level.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = spawn(0, 0);
    /**
     * These reads need the mod already loaded, which boot does before any instance exists.
     */
    final Item trident = ModItems.POSEIDON_TRIDENT.get(), diary = ModItems.DIARY.get();
    /**
     * held goes into the test player's slot 0 and served into slot 0 of Minecraft's server player;
     * tests then inspect these same objects after actions on those slots.
     */
    final ItemStack held = new ItemStack(trident), served = new ItemStack(diary);

    @BeforeAll
    static void boot() throws Exception {
        ModLoader.load(FuctionItemMou.class);
    }

    {
        // Java runs this block after the field initializers above it, so held and served already
        // exist; the fresh client and server players keep slots and messages from leaking out of
        // an earlier test.
        player.m_150109_().items[0] = held;
        minecraft.f_91074_ = new LocalPlayer(minecraft.level);
        minecraft.serverPlayer = new ServerPlayer(minecraft.serverLevel);
        minecraft.serverPlayer.m_150109_().items[0] = served;
    }

    /**
     * Adds a new player to this test's level at x, 0, z, so it shows up in level.entities, which
     * all() and the list assertions read.
     */
    ServerPlayer spawn(double x, double z) {
        ServerPlayer spawned = new ServerPlayer(level);
        spawned.m_7678_(x, 0, z, 0, 0);
        level.m_7967_(spawned);
        return spawned;
    }

    /**
     * Holds the trident for exactly ticks level ticks: the player is put back at the origin with
     * the given pitch, use starts, the level advances, then the use is released. Throws need 10
     * ticks (9 throws nothing), and a pitch of -90 looks straight up.
     */
    void useFor(int ticks, float pitch) {
        player.m_7678_(0, 0, 0, 0, pitch);
        trident.m_7203_(level, player, InteractionHand.MAIN_HAND);
        tick(ticks);
        player.releaseUsingItem();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    <T> List<T> all(Class<T> type) {
        // Keeps the order of level.entities, so thrown() gives the earliest added trident.
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    PoseidonTridentEntity thrown() {
        return all(PoseidonTridentEntity.class).stream().findFirst().orElse(null);
    }

    /**
     * Returns the Forge bus result, true when a cancelable event was cancelled; the anvil test
     * relies on it.
     */
    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    static ResourceLocation id(String namespace, String path) {
        return ResourceLocation.fromNamespaceAndPath(namespace, path);
    }

    /**
     * Gives the client player a new diary holding text in slot 0 and uses it on the client level,
     * which opens the editor; the result is whatever minecraft.screen holds afterwards.
     */
    Screen open(String text) {
        ItemStack local = minecraft.f_91074_.m_150109_().items[0] = new ItemStack(diary);
        WritableTextItem.setText(local, text);
        diary.m_7203_(minecraft.level, minecraft.f_91074_, InteractionHand.MAIN_HAND);
        return minecraft.screen;
    }

    /**
     * Widget 0 is the text box and widgets 1 and 2 are Save and Cancel, as the editor test shows,
     * so button picks the action.
     */
    void type(String text, int button) {
        ((MultiLineEditBox) open("").widgets.get(0)).m_240159_(text);
        ((Button) minecraft.screen.widgets.get(button)).onPress();
    }

    /**
     * Reads the tooltip of served, the server player's diary, so it reflects what a save wrote on
     * the server side.
     */
    List<String> tooltip() {
        List<Component> lines = new ArrayList<>();
        diary.m_7373_(served, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void loadingRegistersEverything() {
        // Index 0 is the trident, so the stack-size checks below read indices 1 to 3.
        List<Item> items = List.of("poseidon_trident", "diary", "note", "document").stream().map(path -> ForgeRegistries.ITEMS.getValue(id("fuction_item_mou", path))).toList();
        assertEquals(List.of(2000, Rarity.RARE, 1, 1, 1), List.of(trident.maxDamage, trident.rarity, items.get(1).maxStackSize, items.get(2).maxStackSize, items.get(3).maxStackSize));
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id("fuction_item_mou", "poseidon_trident_entity"));
        assertEquals(List.of(0.5F, 0.5F), List.of(type.width, type.height));
        CreativeModeTab tab = ModLoader.CREATIVE_MODE_TABS.getValue(id("fuction_item_mou", "fuction_item_mou_tab"));
        assertSame(trident, tab.getIconItem().m_41720_());
        assertEquals(items, tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
        // The expected string is channel name, protocol version and message ids: two messages,
        // numbered 0 and 1.
        assertEquals("fuction_item_mou:main 2 [0, 1]", ModNetwork.CHANNEL.name + " " + ModNetwork.CHANNEL.networkProtocolVersion.get() + " "
                + ModNetwork.CHANNEL.messages.values().stream().map(message -> message.id).toList());
        assertEquals("key.fuction_item_mou.toggle_mode V", ModLoader.KEY_MAPPINGS.keyMappings.get(0).name + " " + (char) ModLoader.KEY_MAPPINGS.keyMappings.get(0).key);
        assertInstanceOf(PoseidonTridentRenderer.class, ModLoader.RENDERERS.renderers.get(type).create(new EntityRendererProvider.Context()));
    }

    @Test
    void pressingVTogglesTheHeldTridentOnTheServer() {
        // The same stack sits in the server's offhand and, after each tick, the client's offhand,
        // so a toggle done on the server is visible in off.
        ItemStack off = minecraft.serverPlayer.m_150109_().offhand = new ItemStack(trident);
        // With the first press sending nothing, presses two and three switch the mode to Dash and
        // back, which leaves PoseidonMode false and Throw as the last message.
        for (int press = 0; press < 3; press++) {
            KeyMapping.click(GLFW.GLFW_KEY_V);
            minecraft.tick();
            // Set only after the tick, so the press just handled saw an empty offhand.
            minecraft.f_91074_.m_150109_().offhand = off;
        }
        assertFalse(off.m_41783_().m_128471_("PoseidonMode"), "the first press, without a trident, sent nothing");
        assertEquals("Trident mode: Throw", minecraft.serverPlayer.lastMessage.getString());
        assertTrue(minecraft.serverPlayer.lastMessageOnActionBar);

        // The client still holds off in its offhand, which is enough to send; the server then
        // toggles this new main-hand stack in the slot served held.
        ItemStack main = minecraft.serverPlayer.m_150109_().items[0] = new ItemStack(trident);
        KeyMapping.click(GLFW.GLFW_KEY_V);
        minecraft.tick();
        assertEquals("Trident mode: Dash", minecraft.serverPlayer.lastMessage.getString());
        assertTrue(main.m_41783_().m_128471_("PoseidonMode") && !off.m_41783_().m_128471_("PoseidonMode"), "the main hand wins");
    }

    @Test
    void throwLaunchesADamagedCopyAndUsesUpTheHeldStack() {
        // Held 10 ticks at pitch 0: the copy leaves at 2.5 along f_82481_, already carrying one
        // point of damage.
        useFor(10, 0);
        assertSame(player, thrown().m_19749_());
        assertEquals(2.5, thrown().m_20184_().f_82481_, 1.0E-6);
        assertEquals(1, thrown().m_7941_().damage);
        assertTrue(held.m_41619_());
    }

    @Test
    void throwRules() {
        useFor(9, 0);
        assertNull(thrown(), "under 10 ticks nothing is thrown");
        player.m_150110_().f_35937_ = true;
        useFor(10, 45);
        // With f_35937_ set, 20 more ticks let the trident come back; afterwards the level holds
        // just the player and the slots hold just held, so no extra copy appeared.
        tick(20);
        assertEquals(List.of(player), level.entities, "a creative throw comes back with nothing");
        assertEquals(List.of(held), Arrays.stream(player.m_150109_().items).filter(stack -> !stack.m_41619_()).toList());

        player.m_150110_().f_35937_ = false;
        // 1999 plus the throw's one point reaches the 2000 durability checked in
        // loadingRegistersEverything, so the copy breaks before it could fly.
        held.damage = 1999;
        useFor(10, 0);
        assertEquals(List.of(player), level.entities, "a copy broken by the throw is not thrown");
        assertTrue(held.m_41619_());
    }

    @Test
    void dashHurtsAndPushesWhatItPassesThenCoolsDown() {
        // target is 2 ahead along z and the ally 1 ahead, on the player's team, so the dash passes
        // both.
        ServerPlayer target = spawn(0, 2), ally = spawn(0.5, 1);
        ally.team = player.team = "blue";
        // PoseidonMode true makes the use a dash instead of a throw.
        held.m_41784_().m_128379_("PoseidonMode", true);
        useFor(10, 0);
        // target drops from 20 to 11, the same 9 as the trident's attack value, the ally keeps its
        // 20, and the dash costs one point of durability.
        assertEquals(List.of(0.0, 2.2), List.of(player.m_20184_().f_82480_, player.m_20184_().f_82481_));
        assertEquals(List.of(11F, 20F, 1), List.of(target.health, ally.health, held.damage));
        assertTrue(target.m_20184_().f_82481_ > 0);
        // Using again right after release fails while the cooldown runs.
        assertEquals(InteractionResult.FAIL, trident.m_7203_(level, player, InteractionHand.MAIN_HAND).result());
        // 39 ticks leave the cooldown on and the 40th ends it, so it lasts 40 level ticks from
        // here.
        tick(39);
        assertTrue(player.m_36335_().m_41519_(trident));
        tick(1);
        assertFalse(player.m_36335_().m_41519_(trident));

        // Velocity is zeroed first so the check below can show an upward look adds none.
        player.m_20334_(0, 0, 0);
        useFor(10, -90);
        assertEquals(List.of(0.0, 1, false), List.of(player.m_20184_().m_82556_(), held.damage, player.m_36335_().m_41519_(trident)), "looking up does nothing");
    }

    @Test
    void heldTridentRenewsItsEffectOnlyInHand() {
        // Empties the main slot so the trident is held in the offhand; the carrier's trident sits
        // in slot 5, outside either hand.
        player.m_150109_().items[0] = ItemStack.f_41583_;
        player.m_150109_().offhand = held;
        ServerPlayer carrier = spawn(3, 0);
        carrier.m_150109_().items[5] = new ItemStack(trident);
        tick(20);
        // Reading 25 after both 20 and 40 ticks shows the effect is renewed while held rather than
        // left to run down.
        assertEquals(25, player.effects.get(MobEffects.f_19608_).duration);
        tick(20);
        assertEquals(25, player.effects.get(MobEffects.f_19608_).duration);
        assertTrue(carrier.effects.isEmpty());
    }

    @Test
    void statsAndEnchanting() {
        // Main-hand modifiers: 9.0 for f_22281_ and -2.6 for f_22283_; the offhand map is empty.
        assertEquals(List.of(9.0, -2.6), List.of(Attributes.f_22281_, Attributes.f_22283_).stream()
                .map(attribute -> trident.m_7167_(EquipmentSlot.MAINHAND).get(attribute).iterator().next().amount()).toList());
        assertTrue(trident.m_7167_(EquipmentSlot.OFFHAND).isEmpty() && trident.m_8120_(held));
        assertEquals(List.of(false, false, false, true), List.of(Enchantments.f_44957_, Enchantments.f_44958_,
                Enchantments.f_44977_, Enchantments.f_44956_).stream().map(e -> trident.canApplyAtEnchantingTable(held, e)).toList());
    }

    @Test
    void anvilAllowsTwoDistinctEnchantments() {
        // Enchantments are counted as distinct ids over both stacks: f_44955_ on both plus
        // f_44956_ makes 2 and the event passes; adding f_44957_ makes 3 and it is cancelled,
        // while with the diary on the left the same three are not.
        ItemStack right = new ItemStack(trident);
        held.enchantments.put(Enchantments.f_44955_, 1);
        right.enchantments.put(Enchantments.f_44955_, 3);
        right.enchantments.put(Enchantments.f_44956_, 1);
        assertFalse(post(new AnvilUpdateEvent(held, right)), "one shared enchantment counts once");
        right.enchantments.put(Enchantments.f_44957_, 1);
        assertTrue(post(new AnvilUpdateEvent(held, right)));
        assertFalse(post(new AnvilUpdateEvent(served, right)));
    }

    @Test
    void thrownTridentFliesBackFromAMobAndFromTheGround() {
        // mob stands 6 ahead, in the path of a level throw.
        ServerPlayer mob = spawn(0, 6);
        useFor(10, 0);
        tick(40);
        // The hit takes 8 of the mob's 20 health; after 40 ticks the main hand holds a trident
        // carrying the throw's single point of damage.
        assertEquals(12, mob.health);
        assertEquals(List.of(player, mob), level.entities);
        assertEquals(1, player.m_21205_().damage);
        useFor(10, -35);
        tick(80);
        assertNull(thrown(), "a far throw is not carried past its owner");

        useFor(10, 45);
        // Fills every slot with served so the returning trident finds no room.
        Arrays.fill(player.m_150109_().items, served);
        tick(40);
        assertNull(thrown());
        // Damage 3 is one point from each of the three throws, kept through both earlier returns.
        assertEquals(3, all(ItemEntity.class).get(0).stack.damage, "a full inventory drops it");
    }

    @Test
    void impactInAThunderstormCallsOneBoltCausedByTheServerPlayer() {
        // other has no owner and sits at 5, 0, 5, away from the player's throws.
        PoseidonTridentEntity other = new PoseidonTridentEntity(level);
        other.m_7678_(5, 0, 5, 0, 0);
        post(new ProjectileImpactEvent(other));
        level.thundering = true;
        post(new ProjectileImpactEvent(other));
        // Neither clear weather nor thunder alone produced a bolt.
        assertEquals(List.of(), all(LightningBolt.class), "thunder and rain are both needed");

        level.raining = true;
        useFor(10, 45);
        // The owner's health is set to 0 before the trident can return.
        player.health = 0;
        tick(40);
        assertEquals(List.of(0.0, 0.0), List.of(thrown().m_20186_(), thrown().m_20184_().m_82556_()), "a dead owner's trident stays");
        // Each impact in rain plus thunder adds one bolt: this one's cause is the server player,
        // while the next, owned by a LocalPlayer, has a null cause.
        post(new ProjectileImpactEvent(thrown()));
        other.m_5602_(new LocalPlayer(level));
        post(new ProjectileImpactEvent(other));
        assertEquals(Arrays.asList(player, null), all(LightningBolt.class).stream().map(LightningBolt::getCause).toList());
        // The second bolt stands at other's position.
        assertEquals(other.m_20182_(), all(LightningBolt.class).get(1).m_20182_());
    }

    @Test
    void saveAndLoadKeepStackAndReturnFlag() {
        // Saves a stack with 5 damage and the return flag false, then loads that tag into an
        // entity made by the registered type and an empty tag into a plain one.
        PoseidonTridentEntity saved = new PoseidonTridentEntity(level);
        held.damage = 5;
        saved.setPoseidonStack(held);
        saved.setShouldReturnItem(false);
        CompoundTag tag = new CompoundTag();
        saved.m_7380_(tag);
        PoseidonTridentEntity loaded = ModEntities.POSEIDON_TRIDENT.get().m_20615_(level), empty = new PoseidonTridentEntity(level);
        loaded.m_7378_(tag);
        empty.m_7378_(new CompoundTag());
        assertEquals(List.of(trident, 5), List.of(loaded.m_7941_().m_41720_(), loaded.m_7941_().damage));
        // An empty tag leaves Items.f_42713_ as the stack and writes ReturnItem back as true.
        assertSame(Items.f_42713_, empty.m_7941_().m_41720_());
        CompoundTag resaved = new CompoundTag(), defaults = new CompoundTag();
        loaded.m_7380_(resaved);
        empty.m_7380_(defaults);
        assertEquals(List.of(false, true), List.of(resaved.m_128471_("ReturnItem"), defaults.m_128471_("ReturnItem")));
    }

    @Test
    void legacyIdsAreRemapped() {
        List<MissingMappingsEvent.Mapping<?>> missing = new ArrayList<>();
        // The old namespace poseidons_trident maps the four item paths and the entity path to this
        // mod's entries; spear has no counterpart and keeps a null target.
        for (String path : List.of("poseidon_trident", "diary", "note", "document", "spear")) {
            missing.add(new MissingMappingsEvent.Mapping<>(ForgeRegistries.Keys.ITEMS, id("poseidons_trident", path)));
        }
        missing.add(new MissingMappingsEvent.Mapping<>(ForgeRegistries.Keys.ENTITY_TYPES, id("poseidons_trident", "poseidon_trident_entity")));
        post(new MissingMappingsEvent(missing));
        assertEquals(Arrays.asList(trident, diary, ModItems.NOTE.get(), ModItems.DOCUMENT.get(), null, ModEntities.POSEIDON_TRIDENT.get()),
                missing.stream().map(mapping -> mapping.target).toList());
    }

    @Test
    void diaryEditorSavesItsTextOnTheServer() {
        GuiGraphics graphics = new GuiGraphics();
        // Each open replaces minecraft.screen, but screen keeps the first editor for the layout
        // checks.
        Screen screen = open("Dear diary");
        screen.m_88315_(graphics, 0, 0, 0);
        open("").m_88315_(graphics, 0, 0, 0);
        // The first four strings come from the first editor (title, text, Save, the untranslated
        // cancel key), the next two from the empty one, where the placeholder stands in for the
        // text.
        assertEquals(List.of("Diary", "Dear diary", "Save", "gui.cancel", "Diary", "Write here..."), graphics.strings.subList(0, 6));
        AbstractWidget box = screen.widgets.get(0), save = screen.widgets.get(1), cancel = screen.widgets.get(2);
        assertSame(box, screen.focused);
        // At the default 400 by 300 the box is 320 wide at x 40, equal margins; both buttons sit
        // at y 236, 12 below the box bottom at 44 + 180 = 224.
        assertEquals(List.of(40, 44, 320, 180, 40, 236, 264, 236), List.of(box.x, box.y, box.width, box.height, save.x, save.y, cancel.x, cancel.y));
        // Re-init at 180 wide rebuilds the widgets, so they are fetched again: the box narrows to
        // 160 at x 10, still centred.
        screen.init(minecraft, 180, 300);
        box = screen.widgets.get(0);
        assertEquals(List.of(10, 160), List.of(box.x, box.width));

        assertEquals(List.of(), tooltip());
        // Save closes the editor and the text lands on served, the server player's diary, not on
        // the stack open() gave the client.
        type("Day one", 1);
        assertNull(minecraft.screen);
        assertEquals("Day one", WritableTextItem.getText(served));
        assertEquals(List.of("Has text"), tooltip());
    }

    @Test
    void savingRules() {
        // 9000 characters come back as 8192.
        type("x".repeat(9000), 1);
        assertEquals(8192, WritableTextItem.getText(served).length());
        type("changed", 2);
        assertEquals(8192, WritableTextItem.getText(served).length(), "Cancel sends nothing");
        assertNull(minecraft.screen);
        // Text of spaces and a newline counts as blank.
        type(" \n ", 1);
        assertFalse(served.m_41782_(), "blank text removes the entry and the emptied tag");
        // With a trident in the server player's hand, a save adds no tag to it.
        minecraft.serverPlayer.m_150109_().items[0] = held;
        type("text", 1);
        assertFalse(held.m_41782_(), "only a text item is written");
    }

    @Test
    void rendererDrawsTheTridentModelTurnedToTheEntity() {
        // The entity gets angles 30 and 20; the expected turns of -60 about Y and 110 about Z are
        // 30 - 90 and 20 + 90.
        PoseidonTridentEntity entity = new PoseidonTridentEntity(minecraft.level);
        entity.m_7678_(0, 0, 0, 30, 20);
        EntityRenderer<PoseidonTridentEntity> renderer = (EntityRenderer<PoseidonTridentEntity>)
                ModLoader.RENDERERS.renderers.get(ModEntities.POSEIDON_TRIDENT.get()).create(new EntityRendererProvider.Context());
        PoseStack poseStack = new PoseStack();
        VertexConsumer buffer = new VertexConsumer();
        // The buffer callback also checks that the model asks for the mod's trident texture.
        renderer.m_7392_(entity, 30, 0, poseStack, type -> {
            assertEquals("fuction_item_mou:textures/entity/poseidon_trident.png", type.texture().toString());
            return buffer;
        }, 15);
        assertTrue(buffer.pose.equals(new Matrix4f().rotateY((float) Math.toRadians(-60)).rotateZ((float) Math.toRadians(110)), 1.0E-5F));
        // Light passes through as 15, 655360 equals OverlayTexture.f_118083_ (10 << 16), and each
        // colour channel is 1.0.
        assertEquals("15 655360 [1.0, 1.0, 1.0, 1.0]", buffer.light + " " + buffer.overlay + " " + Arrays.toString(buffer.color));
        assertEquals(new Matrix4f(), poseStack.pose(), "the pose is restored");
    }
}
