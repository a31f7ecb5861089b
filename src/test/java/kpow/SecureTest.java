/*
 * Runs the kpow.secure_2 main class as a child process of the current JVM and classpath and checks
 * its command-line contract: encrypting and then decrypting with the same key returns the text,
 * two encryptions of one text differ, and a wrong or missing key exits with status 1, empty stdout
 * and a message on stderr.
 */
package kpow;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class SecureTest {

    // Runs kpow.secure_2 in a child JVM; returns {exit status, stdout, stderr}.
    static String[] run(String... args) throws Exception {
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "kpow.secure_2");
        // Caller arguments go after the class name, so they reach its main method.
        builder.command().addAll(java.util.List.of(args));
        Process process = builder.start();
        // Both streams are trimmed so a trailing newline does not affect comparisons; waitFor runs
        // after output is read and gives the exit status.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        return new String[] {String.valueOf(process.waitFor()), out, err};
    }

    @Test
    void encryptThenDecryptGivesTheTextBack() throws Exception {
        String[] first = run("--key", "s3cret", "--encrypt", "hello world");
        String[] second = run("--key", "s3cret", "--encrypt", "hello world");
        assertEquals("0", first[0]);
        // Same key and text yet different output, so the decrypt below uses the first payload.
        assertNotEquals(first[1], second[1]);
        assertArrayEquals(new String[] {"0", "hello world", ""}, run("--key", "s3cret", "--decrypt", first[1]));
    }

    @Test
    void wrongKeyOrNoKeyExitsOneWithAMessage() throws Exception {
        String payload = run("--key", "s3cret", "--encrypt", "hello world")[1];
        // Two failure cases: the payload under a different key, and encryption with no --key at
        // all.
        for (String[] result : new String[][] {run("--key", "other", "--decrypt", payload), run("--encrypt", "hello world")}) {
            assertEquals("1", result[0]);
            assertEquals("", result[1]);
            assertFalse(result[2].isEmpty());
        }
    }
}
