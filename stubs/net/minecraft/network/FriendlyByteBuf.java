// Stand-in for FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
    private int readerIndex;

    public void m_130068_(Enum<?> value) { bytes.put((byte) value.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[bytes.get(readerIndex++)]; }

    /**
     * Ignores maxLength, which Minecraft enforces by throwing an exception.
     */
    public void m_130072_(String text, int maxLength) {
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        bytes.putInt(utf8.length).put(utf8);
    }

    public String m_130136_(int maxLength) {
        int length = bytes.getInt(readerIndex);
        String text = new String(bytes.array(), readerIndex + 4, length, StandardCharsets.UTF_8);
        readerIndex += 4 + length;
        return text;
    }
}
