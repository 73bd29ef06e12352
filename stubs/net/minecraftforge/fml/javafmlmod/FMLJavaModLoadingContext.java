// Stand-in for Forge: the loading context that hands a mod its event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.neoforged.bus.api.BusBuilder;

public class FMLJavaModLoadingContext {
    /**
     * One context and one bus serve every mod here, while Forge gives each mod its own.
     */
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
    private final IEventBus modEventBus = new IEventBus() {
        @Override
        public <T extends Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }

        @Override
        public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { bus.addListener(type, listener); }

        @Override
        public <T extends Event> T post(T event) { return bus.post(event); }
    };

    public static FMLJavaModLoadingContext get() { return INSTANCE; }

    public IEventBus getModEventBus() { return modEventBus; }
}
