/*
 * Packages the manifest and res directory into target/app.apk with aapt, dumps its resource table
 * as text, and checks that every field of each nested class of both R classes appears there with
 * its hex id.
 */
package com.briritix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class ResourcesTest {
    @Test
    public void packagedTableHoldsEveryIdOfBothR() throws Exception {
        // A nonzero aapt exit fails the test before the dump runs.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-F", "target/app.apk").inheritIO().start().waitFor());
        String table = new String(new ProcessBuilder("aapt", "dump", "resources", "target/app.apk")
                .start().getInputStream().readAllBytes());
        for (Class<?> r : new Class<?>[] {com.briritix.BariHealthPoliclinicoBari.R.class, com.briritix.inforeparti.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field id : type.getFields()) {
                    // Both R classes are matched under one package name, so a field main in
                    // R.layout holding 0x7f010000 must appear as 0x7f010000
                    // com.briritix.BariHealthPoliclinicoBari:layout/main:.
                    String line = String.format("0x%08x com.briritix.BariHealthPoliclinicoBari:%s/%s:",
                            id.getInt(null), type.getSimpleName(), id.getName());
                    assertTrue(line, table.contains(line));
                }
            }
        }
    }
}
