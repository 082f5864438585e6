// Stand-in for Minecraft's FriendlyByteBuf: a plain growable big-endian byte buffer with the game's encodings.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.core.BlockPos;

/**
 * Keeps its bytes in its own array rather than wrapping a Netty ByteBuf as the game's class does,
 * so only these reads and writes exist and nothing is pooled or released.
 */
public class FriendlyByteBuf {
    private byte[] bytes = new byte[64];
    private int readerIndex;
    private int writerIndex;

    public FriendlyByteBuf writeInt(int value) {
        ensure(4);
        for (int shift = 24; shift >= 0; shift -= 8) bytes[writerIndex++] = (byte) (value >>> shift);
        return this;
    }

    public int readInt() {
        check(4);
        int value = 0;
        for (int i = 0; i < 4; i++) value = value << 8 | bytes[readerIndex++] & 0xFF;
        return value;
    }

    public FriendlyByteBuf writeLong(long value) {
        ensure(8);
        for (int shift = 56; shift >= 0; shift -= 8) bytes[writerIndex++] = (byte) (value >>> shift);
        return this;
    }

    public long readLong() {
        check(8);
        long value = 0;
        for (int i = 0; i < 8; i++) value = value << 8 | bytes[readerIndex++] & 0xFF;
        return value;
    }

    public FriendlyByteBuf writeDouble(double value) {
        return writeLong(Double.doubleToRawLongBits(value));
    }

    public double readDouble() {
        return Double.longBitsToDouble(readLong());
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public FriendlyByteBuf writeByte(int value) {
        ensure(1);
        bytes[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        check(1);
        return bytes[readerIndex++];
    }

    public short readUnsignedByte() {
        return (short) (readByte() & 0xFF);
    }

    // writeVarInt: seven bits a byte, low bits first, the high bit telling that more follow.
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        return writeByte(value);
    }

    // readVarInt
    public int m_130242_() {
        int value = 0;
        int size = 0;
        byte next;
        do {
            next = readByte();
            value |= (next & 127) << size++ * 7;
            if (size > 5) throw new RuntimeException("A VarInt runs past five bytes");
        } while ((next & 128) == 128);
        return value;
    }

    // writeBlockPos, packed in one long as the game does: 26 bits x, 26 bits z, 12 bits y.
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return writeLong(((long) pos.m_123341_() & 0x3FFFFFFL) << 38 | ((long) pos.m_123343_() & 0x3FFFFFFL) << 12 | (long) pos.m_123342_() & 0xFFFL);
    }

    // readBlockPos
    public BlockPos m_130135_() {
        long packed = readLong();
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    // writeUtf: the UTF-8 length as a VarInt, then the bytes; at most maxLength characters.
    public FriendlyByteBuf m_130072_(String text, int maxLength) {
        // Bad lengths raise IllegalArgumentException here, where the game raises EncoderException
        // on write and DecoderException on read.
        if (text.length() > maxLength) {
            throw new IllegalArgumentException(text.length() + " characters written where " + maxLength + " are allowed");
        }
        byte[] utf = text.getBytes(StandardCharsets.UTF_8);
        if (utf.length > maxLength * 3) {
            throw new IllegalArgumentException(utf.length + " UTF-8 bytes written where " + maxLength * 3 + " are allowed");
        }
        m_130130_(utf.length);
        ensure(utf.length);
        System.arraycopy(utf, 0, bytes, writerIndex, utf.length);
        writerIndex += utf.length;
        return this;
    }

    // readUtf
    public String m_130136_(int maxLength) {
        int length = m_130242_();
        if (length > maxLength * 3) {
            throw new IllegalArgumentException(length + " UTF-8 bytes read where " + maxLength * 3 + " are allowed");
        }
        if (length < 0) throw new IllegalArgumentException("A string of negative length was read");
        check(length);
        String text = new String(bytes, readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        if (text.length() > maxLength) {
            throw new IllegalArgumentException(text.length() + " characters read where " + maxLength + " are allowed");
        }
        return text;
    }

    public int readableBytes() {
        return writerIndex - readerIndex;
    }

    private void ensure(int more) {
        if (writerIndex + more > bytes.length) bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writerIndex + more));
    }

    private void check(int needed) {
        if (readableBytes() < needed) {
            throw new IndexOutOfBoundsException(needed + " bytes asked for, " + readableBytes() + " left");
        }
    }
}
