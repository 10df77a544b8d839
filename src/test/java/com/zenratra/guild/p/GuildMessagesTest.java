/*
 * Round-trips every listed protobuf message through hand-written wire bytes. SCHEMA gives each
 * class its fields in field-number order. encode writes one value per field with
 * CodedOutputStream, parse calls the generated parseFrom by reflection, and the test reads each
 * field back through its generated getter. It then requires toByteArray to give back the same
 * bytes. Each value depends on its field number and a salt, so a field read from the wrong number
 * shows up as a wrong value.
 */
package com.zenratra.guild.p;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Every guild, offline-message and socket message decodes its fields by number and encodes them back. */
public class GuildMessagesTest {

    /** Class, then its fields in field-number order from 1: a name, with :u uint32, :l uint64, :b bytes,
     * :p packed uint32, or :Class for a repeated message; string when no type is given. */
    private static final String[] SCHEMA = {
            "Guild$GuildCreateRequest userId bundleId platform:u name badge description type:u level:u",
            "Guild$GuildCreateResponse guildId ctime:l",
            "Guild$GuildDismissRequest userId bundleId platform:u guildId",
            "Guild$GuildJoinRequest userId bundleId platform:u guildId",
            "Guild$GuildQuitRequest userId bundleId platform:u guildId",
            "Guild$GuildGetInfoRequest guildId bundleId platform:u",
            "Guild$GuildGetMembersRequest guildId bundleId platform:u",
            "Guild$GuildGetUserInfoRequest userId bundleId platform:u",
            "Guild$GuildGetMembersResponse member:Guild$Player",
            "Guild$GuildGetRecommondedGuildsRequest userId bundleId platform:u level:u",
            "Guild$GuildGetRecommondedGuildsResponse guildInfo:Guild$GuildInfo",
            "Guild$GuildGetRecommondedUsersRequest guildId bundleId platform:u level:u",
            "Guild$GuildGetRecommondedUsersResponse userInfo:Guild$Player",
            "Guild$GuildInfo id name badge ownerId description ctime:l type:u count:u level:u help:u",
            "Guild$GuildModifyRequest userId bundleId platform:u guildId name badge description type:u level:u",
            "Guild$GuildModifyUserRequest guildId bundleId platform:u userId role:u level:u",
            "Guild$GuildSearchGuildRequest userId bundleId platform:u keyword",
            "Guild$GuildSearchGuildResponse guild:Guild$GuildInfo",
            "Guild$GuildSearchUserRequest guildId bundleId platform:u keyword",
            "Guild$GuildSearchUserResponse user:Guild$Player",
            "Guild$GuildSyncUserInfoRequest userId bundleId platform:u level:u name icon geo",
            "Guild$GuildTransferRequest guildId bundleId platform:u from to",
            "Guild$Player userId userName userIcon countryCode role:u guildId guildTime:l level:u help:u",
            "OfflineMessage$Message bundleId platform:u mid fid tid type:u content ctime:l status:u guildId",
            "OfflineMessage$MessageGetRequest bundleId platform:u tid type:p ctime:l",
            "OfflineMessage$MessageHandleRequest bundleId platform:u messageId action:u userId",
            "OfflineMessage$MessageListResponse list:OfflineMessage$Message",
            "Socket$MessageReply mid ctime:l type:u",
            "Socket$Package type:u data:b",
            "Socket$SignIn bundleId platform:u groupId userId",
    };
    /**
     * Maps each class name to its whole split line, so index n of the array holds field n.
     */
    private static final Map<String, String[]> FIELDS = new HashMap<>();

    static {
        // Filled once in the static block, before any test uses it.
        for (String line : SCHEMA) {
            String[] words = line.split(" ");
            FIELDS.put(words[0], words);
        }
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        // Names are the outer class, a $, and the nested message, as in Guild$Player.
        return Class.forName("com.zenratra.guild.p." + name);
    }

    /** The wire bytes of a message of this class with every field set; salt tells two of them apart. */
    private static byte[] encode(String name, int salt) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        String[] fields = FIELDS.get(name);
        for (int n = 1; n < fields.length; n++) {
            // Appending :s gives an untyped field the string type, while a typed one keeps its own
            // type in f[1]; level:u splits into level, u, s.
            String[] f = (fields[n] + ":s").split(":");
            switch (f[1]) {
                // Because of the é, the UTF-8 length prefix differs from the character count.
                case "s": out.writeString(n, f[0] + "-é" + salt); break;
                // Values start at 301, above 127, so each uint32 takes two varint bytes.
                case "u": out.writeUInt32(n, 300 + n + salt); break;
                case "l": out.writeUInt64(n, 1_700_000_000_000L + n + salt); break;
                // The last byte, -1, is 0xFF, which is outside ASCII.
                case "b": out.writeByteArray(n, new byte[]{(byte) n, (byte) salt, -1}); break;
                case "p":
                    // Wire type 2 marks a length-delimited field. The packed list is the length 3
                    // followed by the varints 1 and 300 + salt, which take 1 and 2 bytes.
                    out.writeTag(n, 2);
                    out.writeUInt32NoTag(3);
                    out.writeUInt32NoTag(1);
                    out.writeUInt32NoTag(300 + salt);
                    break;
                default:
                    // A repeated message field gets two nested messages with salts salt + 1 and
                    // salt + 2, so at the top level element 1 is the one encoded with salt 2.
                    out.writeByteArray(n, encode(f[1], salt + 1));
                    out.writeByteArray(n, encode(f[1], salt + 2));
            }
        }
        // CodedOutputStream buffers its writes, so without flush the array could come out short.
        out.flush();
        return bytes.toByteArray();
    }

    private static Object parse(String name, byte[] bytes) throws Exception {
        return type(name).getMethod("parseFrom", byte[].class).invoke(null, (Object) bytes);
    }

    private static Object get(Object message, String getter, Object... index) throws Exception {
        // Only repeated getters take an int index, so the int parameter type is passed exactly
        // when an index is given.
        Class<?>[] types = index.length == 0 ? new Class<?>[0] : new Class<?>[]{int.class};
        return message.getClass().getMethod(getter, types).invoke(message, index);
    }

    @Test
    public void everyMessageRoundTripsWithItsFields() throws Exception {
        for (String line : SCHEMA) {
            String name = line.split(" ")[0];
            String[] fields = FIELDS.get(name);
            byte[] bytes = encode(name, 0);
            Object message = parse(name, bytes);
            for (int n = 1; n < fields.length; n++) {
                String[] f = (fields[n] + ":s").split(":");
                // Getter names are get plus the capitalised field name, so userId becomes
                // getUserId.
                String getter = "get" + Character.toUpperCase(f[0].charAt(0)) + f[0].substring(1);
                String where = name + "." + f[0];
                switch (f[1]) {
                    case "s": assertEquals(where, f[0] + "-é0", get(message, getter)); break;
                    // The top-level salt is 0, so field n holds 300 + n; field 3, platform, reads
                    // as 303.
                    case "u": assertEquals(where, 300 + n, get(message, getter)); break;
                    case "l": assertEquals(where, 1_700_000_000_000L + n, get(message, getter)); break;
                    case "b": assertEquals(where, ByteString.copyFrom(new byte[]{(byte) n, 0, -1}), get(message, getter)); break;
                    case "p":
                        assertEquals(where, 2, get(message, getter + "Count"));
                        // With salt 0, element 1 of the packed list is 300, after the 1 at index
                        // 0.
                        assertEquals(where, 300, get(message, getter, 1));
                        break;
                    default:
                        assertEquals(where, 2, get(message, getter + "Count"));
                        // Element 1 must equal a message parsed from the same salt-2 bytes, which
                        // relies on the generated equals.
                        assertEquals(where, parse(f[1], encode(f[1], 2)), get(message, getter, 1));
                }
            }
            byte[] again = ((MessageLite) message).toByteArray();
            // The bytes must match exactly; encode writes fields in ascending number order, as
            // protobuf serialisation does.
            assertArrayEquals(name, bytes, again);
            assertEquals(name, message, parse(name, again));
        }
    }
}
