/*
 * Runs a sample with System.out redirected into a buffer and returns what it printed as UTF-8
 * text; the previous stream is restored in finally, so an exception from the sample still
 * propagates.
 */
package cn.synoza.test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * What a sample prints while it runs.
 */
final class Printed {

    interface Run {
        void run() throws Exception;
    }

    static String by(Run sample) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            sample.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }
}
