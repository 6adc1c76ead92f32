/*
 * Runs the two resource generator programs, ResourceProvider and StepGStringToExcel, each in its
 * own child JVM, then reads back the files they leave behind. It also checks TypeFaceCompat inside
 * Robolectric. Each test gets a fresh folder from the TemporaryFolder rule and passes it to run as
 * the child's working directory, so the programs' relative paths land inside that folder. The
 * named, styleItem and read helpers turn the written XML and text files into maps and strings for
 * the assertions, and write lays down any input files a program reads.
 */
package com.sdk.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The resource generator's two programs, run as the README runs them (their own JVM, the output
 * folder as working directory), and the app-side font helper.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceGeneratorTest {

    /**
     * JUnit creates and deletes this folder around each test, so every test can call
     * newFolder("project") without meeting another test's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Runs a program's main in a new JVM whose working directory is dir; returns its output. */
    private static String run(Class<?> program, File dir) throws Exception {
        // The Surefire property holds the test class path when it is set; otherwise the current
        // JVM's class path is used, so the child can load the program class either way.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        File java = new File(System.getProperty("java.home"), "bin/java");
        // Only the class name is passed, so main gets no arguments. Merging stderr into stdout
        // lets exception traces from the child show up in the returned text, which
        // stringToExcelMarksMissingTranslationsNull relies on.
        Process process = new ProcessBuilder(java.getPath(), "-cp", classPath, program.getName())
                .directory(dir).redirectErrorStream(true).start();
        // readAllBytes returns only at end of stream, so the pipe is drained before waitFor and a
        // chatty child cannot block on a full buffer.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue("still running", process.waitFor(60, TimeUnit.SECONDS));
        // The child's whole output is the failure message, so a non-zero exit shows its log.
        assertEquals(output, 0, process.exitValue());
        return output;
    }

    /**
     * Keys are the name attribute. If two elements share a name, the later one overwrites the
     * earlier in the map.
     */
    private static Map<String, Element> named(File xml, String tag) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
        NodeList list = doc.getElementsByTagName(tag);
        Map<String, Element> out = new HashMap<>();
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            out.put(e.getAttribute("name"), e);
        }
        return out;
    }

    /**
     * Returns the text of the first item with this name, or null when the style has none. A null
     * lets the colour and size checks skip styles that do not set that item.
     */
    private static String styleItem(Element style, String item) {
        NodeList items = style.getElementsByTagName("item");
        for (int i = 0; i < items.getLength(); i++) {
            Element e = (Element) items.item(i);
            if (item.equals(e.getAttribute("name"))) {
                return e.getTextContent();
            }
        }
        return null;
    }

    /**
     * Creates missing parent folders, joins the lines with a newline and ends with one, and writes
     * UTF-8 so the Chinese and Cyrillic test strings reach the program unchanged.
     */
    private static void write(File file, String... lines) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), String.join("\n", lines).concat("\n").getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void resourceProviderWritesTheResourceFiles() throws Exception {
        File dir = tmp.newFolder("project");
        run(ResourceProvider.class, dir);
        File values = new File(dir, "sdk-resources/src/main/res/values");

        Map<String, Element> dimens = named(new File(values, "dimens.xml"), "dimen");
        assertEquals(741 + 641, dimens.size());
        assertEquals("740dp", dimens.get("common_measure_740dp").getTextContent());
        assertEquals("18sp", dimens.get("common_measure_18sp").getTextContent());
        // the same dimens scaled from a 360dp-wide screen to each smallest width
        Map<String, Element> sw720 = named(new File(dir, "sdk-resources/src/main/res/values-sw720dp/dimens.xml"), "dimen");
        assertEquals(dimens.size(), sw720.size());
        // The scaling works as value × smallest width / 360, so at sw720 the dimen 360dp gives 360
        // × 720 / 360 = 720dp.
        assertEquals("720dp", sw720.get("common_measure_360dp").getTextContent());
        // At sw320, 12sp gives 12 × 320 / 360 = 10.666…, which is written with two decimals as
        // 10.67sp.
        assertEquals("10.67sp", named(new File(dir, "sdk-resources/src/main/res/values-sw320dp/dimens.xml"), "dimen")
                .get("common_measure_12sp").getTextContent());

        Map<String, Element> fontColors = named(new File(values, "font_color.xml"), "color");
        assertEquals("#FF3300", fontColors.get("textRed").getTextContent());

        Map<String, Element> layouts = named(new File(values, "style_layout.xml"), "style");
        assertTrue(layouts.containsKey("layout"));
        Map<String, Element> fonts = named(new File(values, "style_font.xml"), "style");
        assertEquals(336, fonts.size());
        assertEquals("@font/who_bold", styleItem(fonts.get("WhoBold"), "android:fontFamily"));
        assertEquals("@color/textRed", styleItem(fonts.get("WhoBold.Red"), "android:textColor"));
        // every colour and size the font styles name is written beside them
        for (Element style : fonts.values()) {
            String color = styleItem(style, "android:textColor");
            String size = styleItem(style, "android:textSize");
            // Stripping the prefix turns "@color/textRed" into the key "textRed", which must then
            // appear in font_color.xml.
            assertTrue(color, color == null || fontColors.containsKey(color.substring("@color/".length())));
            assertTrue(size, size == null || dimens.containsKey(size.substring("@dimen/".length())));
        }
    }

    @Test
    public void resourceProviderRunAgainRewritesTheSameFiles() throws Exception {
        File dir = tmp.newFolder("project");
        run(ResourceProvider.class, dir);
        File dimens = new File(dir, "sdk-resources/src/main/res/values/dimens.xml");
        String first = read(dimens);
        // The file is replaced with a single foreign dimen before the second run. Getting the
        // first content back shows the program rewrites the whole file rather than merging into
        // what it finds.
        write(dimens, "<resources>", "    <dimen name=\"edited\">1dp</dimen>", "</resources>");
        run(ResourceProvider.class, dir);
        assertEquals(first, read(dimens));
    }

    @Test
    public void stringToExcelWritesOneLinePerKeyForEachLanguage() throws Exception {
        File dir = tmp.newFolder("project");
        // The inputs go under sdk-resource/src/main/res relative to the working directory, which
        // is where this program reads and writes.
        File res = new File(dir, "sdk-resource/src/main/res");
        write(new File(res, "values/strings.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>", "<resources>",
                "    <string name=\"login\">登录</string>", "    <string name=\"scan\">扫描</string>", "</resources>");
        write(new File(res, "values-en/strings.xml"), "<resources>",
                "    <string name=\"scan\">Scan</string>", "    <string name=\"login\">Login</string>", "</resources>");
        write(new File(res, "values-bg/strings.xml"), "<resources>",
                "    <string name=\"login\">Вход</string>", "    <string name=\"scan\">Сканиране</string>", "</resources>");
        write(new File(res, "values-es/strings.xml"), "<resources>",
                "    <string name=\"login\">Acceso</string>", "    <string name=\"scan\">Escanear</string>", "</resources>");
        // The en file lists scan before login on purpose, so the output order can be checked
        // against the default file's order.
        run(StepGStringToExcel.class, dir);

        // The program writes one file of keys, one of default strings and one per language, each
        // with one line per key.
        File out = new File(res, "translate-ex");
        assertEquals("login\nscan\n", read(new File(out, "key.txt")));
        assertEquals("登录\n扫描\n", read(new File(out, "strings.txt")));
        // the default file's order, whatever the order in the language's file
        assertEquals("Login\nScan\n", read(new File(out, "strings-en.txt")));
        assertEquals("Вход\nСканиране\n", read(new File(out, "strings-bg.txt")));
        assertEquals("Acceso\nEscanear\n", read(new File(out, "strings-es.txt")));
    }

    @Test
    public void stringToExcelMarksMissingTranslationsNull() throws Exception {
        File dir = tmp.newFolder("project");
        File res = new File(dir, "sdk-resource/src/main/res");
        write(new File(res, "values/strings.xml"), "<resources>",
                "    <string name=\"login\">登录</string>", "    <string name=\"scan\">扫描</string>", "</resources>");
        write(new File(res, "values-en/strings.xml"), "<resources>", "    <string name=\"login\">Login</string>", "</resources>");
        // no values-bg and no values-es
        String output = run(StepGStringToExcel.class, dir);

        File out = new File(res, "translate-ex");
        // A key missing from a language file is written as the literal text null. A language with
        // no file at all gets null on every line, and its FileNotFoundException shows up in the
        // output while the exit code is still 0, since run asserts it.
        assertEquals("Login\nnull\n", read(new File(out, "strings-en.txt")));
        assertEquals("null\nnull\n", read(new File(out, "strings-bg.txt")));
        assertEquals("null\nnull\n", read(new File(out, "strings-es.txt")));
        assertTrue(output, output.contains("FileNotFoundException"));
    }

    /**
     * Native graphics mode runs the Typeface calls through Robolectric's real graphics code, so
     * the bold and italic flags can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typeFaceCompatLoadsTheWhoFonts() {
        Context context = RuntimeEnvironment.getApplication();
        Typeface regular = TypeFaceCompat.INSTANCE.getTypeFace(context, TypeFaceCompat.WHO_REGULAR);
        Typeface bold = TypeFaceCompat.INSTANCE.getTypeFace(context, TypeFaceCompat.WHO_BOLD);
        Typeface italic = TypeFaceCompat.INSTANCE.getTypeFace(context, TypeFaceCompat.WHO_ITALIC);
        assertNotNull(regular);
        assertTrue(bold.isBold());
        assertTrue(italic.isItalic());
        assertNotSame(regular, bold);
        // an unknown type falls back to the regular face
        assertSame(regular, TypeFaceCompat.INSTANCE.getTypeFace(context, 99));
    }
}
