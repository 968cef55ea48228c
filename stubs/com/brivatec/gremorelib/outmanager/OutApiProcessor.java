package com.brivatec.gremorelib.outmanager;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the feedback service (not rebuilt): off the main thread, appends each feedback as
 * one line "content TAB contact" (UTF-8) to feedback.txt in the app's files folder.
 */
public class OutApiProcessor {

    public static void feedback(String content, String contact) {
        String line = escape(content) + "\t" + escape(contact) + "\n";
        new Thread(() -> append(line)).start();
    }

    private static synchronized void append(String line) {
        File file = new File(Utils.getApp().getFilesDir(), "feedback.txt");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Keeps one feedback on one line, its two fields apart.
    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\t", "\\t").replace("\r", "\\r").replace("\n", "\\n");
    }
}
