/*
 * Checks Surah's text on the plain JVM: verse numbering and order, the order of the Qul surahs,
 * and the bounds of the 30-surah collection.
 */
package com.dorvano.surahal_qadar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SurahTest {

    /**
     * part is a regex, which is why parentheses are escaped. The limit -1 keeps trailing empty
     * pieces, so a match at the end still counts; for example "a\nb\n" splits into 3 pieces,
     * giving 2.
     */
    static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    @Test
    public void versesAreNumberedInOrderAndCollectionsNameEachSurah() {
        Surah surah = new Surah();
        String qadar = surah.getQadar();
        assertEquals(5, count(qadar, "\n"));
        assertTrue(qadar.indexOf("(1)") < qadar.indexOf("(2)") && qadar.endsWith("(5)\n"));

        String qul = surah.getQul();
        assertTrue(qul.startsWith("الكافرون\n"));
        assertTrue(qul.indexOf("الإخلاص") < qul.indexOf("الفلق") && qul.indexOf("الفلق") < qul.indexOf("الناس"));
        assertEquals(4, count(qul, "\\(1\\)"));

        String last30 = surah.getLast30Surah();
        assertTrue(last30.startsWith("البروج\n"));
        assertEquals(30, count(last30, "\\(1\\)"));
        // Both collections end with surah 114, so the last-30 text must end with the same text the
        // Qul collection has from that surah's heading on.
        assertTrue(last30.endsWith(surah.getQul().substring(qul.indexOf("الناس"))));
    }
}
