/*
 * Command-line tool that encrypts a text or decrypts a payload with a passphrase. The passphrase
 * is stretched with PBKDF2-HMAC-SHA256 into an AES key, and AES-GCM does the encryption. The
 * random salt and IV travel at the front of the Base64 payload, so decrypt can rebuild the same
 * key and cipher. The result is printed to stdout; bad arguments or a failure print to stderr and
 * exit with status 1.
 */
package kpow;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class secure$_main extends RestFn {
    public static final String usage = "Usage: kpow.secure_2 --key PASSPHRASE (--encrypt TEXT | --decrypt PAYLOAD)";

    static Cipher cipher(int mode, String passphrase, byte[] salt, byte[] iv) throws Exception {
        // Uses 65536 iterations and a 256-bit key. The same passphrase and salt always give the
        // same key, which decrypt relies on.
        PBEKeySpec spec = new PBEKeySpec(passphrase.toCharArray(), salt, 65536, 256);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A 128-bit GCM tag is appended on encrypt and checked on decrypt, so a wrong key or an
        // altered payload makes doFinal throw.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }

    static String encrypt(String passphrase, String text) throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        random.nextBytes(salt);
        random.nextBytes(iv);
        byte[] ciphertext = cipher(Cipher.ENCRYPT_MODE, passphrase, salt, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Payload layout: 16 salt bytes, then 12 IV bytes, then ciphertext and tag. A 5-byte text
        // gives 16 + 12 + 5 + 16 = 49 bytes before Base64.
        ByteBuffer payload = ByteBuffer.allocate(salt.length + iv.length + ciphertext.length).put(salt).put(iv).put(ciphertext);
        return Base64.getEncoder().encodeToString(payload.array());
    }

    static String decrypt(String passphrase, String payload) throws Exception {
        byte[] bytes = Base64.getDecoder().decode(payload);
        // The offsets 0 to 16 and 16 to 28 mirror the layout written by encrypt.
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, passphrase, Arrays.copyOfRange(bytes, 0, 16), Arrays.copyOfRange(bytes, 16, 28));
        return new String(cipher.doFinal(bytes, 28, bytes.length - 28), StandardCharsets.UTF_8);
    }

    public static Object invokeStatic(ISeq args) {
        Object[] argv = RT.seqToArray(args);
        String key = null, text = null, payload = null;
        // Arguments are read as flag and value pairs. An odd trailing flag is ignored, and a
        // repeated flag keeps its last value.
        for (int i = 0; i + 1 < argv.length; i += 2) {
            if ("--key".equals(argv[i])) key = (String) argv[i + 1];
            else if ("--encrypt".equals(argv[i])) text = (String) argv[i + 1];
            else if ("--decrypt".equals(argv[i])) payload = (String) argv[i + 1];
        }
        if (key == null || (text == null && payload == null)) {
            System.err.println(usage);
            System.exit(1);
        }
        try {
            // When both --encrypt and --decrypt are given, encryption wins.
            System.out.println(text != null ? encrypt(key, text) : decrypt(key, payload));
        } catch (Exception e) {
            System.err.println("Unable to decrypt: wrong key or damaged payload (" + e + ")");
            System.exit(1);
        }
        return null;
    }

    @Override
    public Object doInvoke(Object args) {
        return invokeStatic((ISeq) args);
    }

    @Override
    public int getRequiredArity() {
        return 0;
    }
}
