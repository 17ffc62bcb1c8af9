/*
 * Loads the Quran JSON array from the class path on first use and caches it in a static field
 * shared by all instances. It then turns chapters of that array into plain text. Each single-surah
 * getter passes a fixed surah number to verses(), which finds chapter number-1 and writes each
 * verse's text with its id. named() does the same for several surahs, putting each surah's name
 * line first. Read and shape errors come out as IllegalStateException instead of checked
 * exceptions.
 */
package com.dorvano.surahal_qadar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The Arabic text of each surah that the menu offers, read once per process from quran.json (the
 * npm package quran-json) on the class path. Each verse is followed by its number.
 */
public class Surah {
    /**
     * Null until the first call of quran(); after that it holds the whole parsed array for the
     * rest of the process, for every Surah instance.
     */
    private static JSONArray quran;

    /**
     * Synchronized so two threads racing on the first call do not both parse the file. If reading
     * throws, the field stays null and the next call tries again.
     */
    private static synchronized JSONArray quran() {
        if (quran == null) {
            // A missing resource gives a null stream, which Scanner rejects; the catch below wraps
            // that error like any other read failure.
            try (InputStream in = Surah.class.getResourceAsStream("/quran.json");
                 Scanner scanner = new Scanner(in, "UTF-8")) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // file as one token; an empty file makes next() throw, which is also caught.
                quran = new JSONArray(scanner.useDelimiter("\\A").next());
            } catch (Exception e) {
                throw new IllegalStateException("quran.json could not be read", e);
            }
        }
        return quran;
    }

    /**
     * Surah numbers start at 1 and the array at 0, so surah 97 is index 96. A number of 0 or past
     * the array end makes getJSONObject throw, reported as "no surah".
     */
    private static JSONObject chapter(int number) {
        try {
            return quran().getJSONObject(number - 1);
        } catch (JSONException e) {
            throw new IllegalStateException("no surah " + number, e);
        }
    }

    /** The verses of one surah in order, each on its own line and followed by its number. */
    private String verses(int number) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray verses = chapter(number).getJSONArray("verses");
            for (int i = 0; i < verses.length(); i++) {
                JSONObject verse = verses.getJSONObject(i);
                // Uses the verse's stored id, not the loop index. Example: surah 97 with five
                // verses gives five lines ending " (1)\n" to " (5)\n", so the text always ends in
                // a newline unless the surah has no verses.
                text.append(verse.getString("text")).append(" (").append(verse.getInt("id")).append(")\n");
            }
        } catch (JSONException e) {
            throw new IllegalStateException("surah " + number + " is malformed", e);
        }
        return text.toString();
    }

    /** Several surahs, each under its name. */
    private String named(int... numbers) {
        StringBuilder text = new StringBuilder();
        for (int number : numbers) {
            // optString falls back instead of throwing when the name key is absent. Each block is
            // the name line, the verse lines, then one more newline that leaves a blank line
            // before the next surah.
            text.append(chapter(number).optString("name")).append('\n').append(verses(number)).append('\n');
        }
        return text.toString();
    }

    /** The Bismillah, the first verse of al-Fatihah. */
    public String getStart() {
        try {
            // Unlike verses(), no verse number is appended here.
            return chapter(1).getJSONArray("verses").getJSONObject(0).getString("text");
        } catch (JSONException e) {
            throw new IllegalStateException("surah 1 is malformed", e);
        }
    }

    /**
     * This and the getters below each hard-code one surah number; for example getQadar reads array
     * index 96.
     */
    public String getQadar() {
        return verses(97);
    }

    public String getHashar() {
        return verses(59);
    }

    public String getDakhan() {
        return verses(44);
    }

    public String getTaghabun() {
        return verses(64);
    }

    public String getMujadilah() {
        return verses(58);
    }

    public String getJumah() {
        return verses(62);
    }

    public String getMunafeqoon() {
        return verses(63);
    }

    public String getYaseen() {
        return verses(36);
    }

    public String getRehman() {
        return verses(55);
    }

    public String getWaqya() {
        return verses(56);
    }

    public String getHadeed() {
        return verses(57);
    }

    public String getKahf() {
        return verses(18);
    }

    public String getSajda() {
        return verses(32);
    }

    public String getMuzamil() {
        return verses(73);
    }

    public String getMulk() {
        return verses(67);
    }

    public String getNabba() {
        return verses(78);
    }

    public String getFajr() {
        return verses(89);
    }

    public String getMominoon() {
        return verses(23);
    }

    public String getNoor() {
        return verses(24);
    }

    public String getFurqan() {
        return verses(25);
    }

    public String getShuara() {
        return verses(26);
    }

    public String getNaml() {
        return verses(27);
    }

    public String getRoom() {
        return verses(30);
    }

    public String getMuh() {
        return verses(47);
    }

    public String getJinn() {
        return verses(72);
    }

    /** Surahs 85 to 114, each under its name. */
    public String getLast30Surah() {
        // Fills 85 + i for i from 0 to 29, so the last entry is 114.
        int[] numbers = new int[30];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = 85 + i;
        }
        return named(numbers);
    }

    /** The four Quls: 109, 112, 113 and 114, each under its name. */
    public String getQul() {
        // Argument order is output order.
        return named(109, 112, 113, 114);
    }
}
