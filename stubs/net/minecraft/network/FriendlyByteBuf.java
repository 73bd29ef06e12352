// Stand-in for the game (Minecraft 1.20.1): the network buffer, over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    /** writeUtf: the byte length, then the UTF-8 bytes. */
    public void m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        source.writeBytes(bytes);
    }

    /** readUtf */
    public String m_130277_() {
        int length = m_130242_();
        String value = source.toString(source.readerIndex(), length, StandardCharsets.UTF_8);
        source.skipBytes(length);
        return value;
    }

    /** writeEnum: its ordinal. */
    public void m_130068_(Enum<?> value) { m_130130_(value.ordinal()); }

    /** readEnum */
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[m_130242_()]; }

    /** writeVarInt: seven bits a byte, the high bit set while more follow. */
    public void m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
    }

    /** readVarInt */
    public int m_130242_() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = source.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IllegalStateException("VarInt too big");
    }

    /** writeItem: the item id and the count. */
    public void m_130055_(ItemStack stack) {
        m_130070_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
        m_130130_(stack.getCount());
    }

    /** readItem */
    public ItemStack m_130267_() {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(m_130277_()))).m_255036_(m_130242_());
    }

    public void writeFloat(float value) { source.writeFloat(value); }

    public float readFloat() { return source.readFloat(); }
}
