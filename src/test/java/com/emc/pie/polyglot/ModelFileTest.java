/*
 * Writes small model files in the JSON and CLI model notations to a temporary folder and builds an
 * AofModel from each with JsonAof or Naviseccli. The tests check the resulting InputLine tree, and
 * some also pass it to CodeGenerator and compile the generated sources with the system Java
 * compiler. The CLI test loads the compiled classes into their own class loader and parses sample
 * output through reflection. OutputDivider is also checked on its own for splitting text into
 * records.
 */
package com.emc.pie.polyglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.emc.pie.polyglot.codegen.CodeGenerator;
import com.emc.pie.polyglot.codegen.JsonCodeGeneratorStrategy;
import com.emc.pie.polyglot.codegen.NaviseccliCodeGeneratorStrategy;
import com.emc.pie.polyglot.parser.JsonAof;
import com.emc.pie.polyglot.parser.Naviseccli;
import com.emc.pie.polyglot.util.InputLine;
import com.emc.pie.polyglot.util.OutputDivider;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModelFileTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call creates a new file under the rule's folder, so a repeated name within one test
     * would fail.
     */
    private String write(String name, String text) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f.getPath();
    }

    @Test
    public void jsonModelGeneratesClassesThatCompile() throws Exception {
        String file = write("lun.json", "{ \"entries\": [ { \"content\": alias->Lun {\n"
                + "  \"id\": @String, \"sizeTotal\": @Long, \"health\": { \"value\": @Integer },\n"
                + "  \"operationalStatus\": [@Integer] } } ] }");
        AofModel model = new JsonAof().buildModel(file);
        // The first output line's first child is the "content" object, which carries the "Lun"
        // alias and its four members: id, sizeTotal, health and operationalStatus.
        InputLine content = model.outputLines().get(0).children().get(0);
        assertEquals("Lun", content.alias());
        assertEquals(4, content.children().size());

        File out = tmp.newFolder("out");
        new CodeGenerator().generate(new JsonCodeGeneratorStrategy(), model, out.getPath(), "demo", "LunInstances");
        assertTrue(new File(out, "demo/Lun.java").exists());
        compile(out);
    }

    /**
     * Every ".java" file under the sources folder is compiled, with the test classpath, into a new
     * temporary folder, and that folder is returned for loading.
     */
    private File compile(File sources) throws Exception {
        File classes = tmp.newFolder();
        List<String> args = new ArrayList<String>(Arrays.asList("-d", classes.getPath(),
                "-cp", System.getProperty("java.class.path")));
        try (Stream<java.nio.file.Path> files = Files.walk(sources.toPath())) {
            args.addAll(files.filter(p -> p.toString().endsWith(".java")).map(Object::toString).collect(Collectors.toList()));
        }
        // An exit code of 0 means compilation succeeded; getSystemJavaCompiler returns null when
        // the tests run without a JDK.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
        return classes;
    }

    @Test
    public void cliModelGeneratesClassesThatParseTheOutput() throws Exception {
        // The "@Indices" block declares the "Disk ID" index line, and the State line maps OK to 0
        // and FAULT to 1 in an enum named DiskState.
        String file = write("disks.txt", "@Indices {\nDisk ID: @Index\n}\nDisk ID: @Index alias->Disk\n{\n"
                + "Name: @String\nCapacity: @Long\nState: @{OK:0,FAULT:1}->DiskState\n}\n");
        File out = tmp.newFolder("cli");
        new CodeGenerator().generate(new NaviseccliCodeGeneratorStrategy(), new Naviseccli().buildModel(file),
                out.getPath(), "cli", "Disks");
        // The generated classes exist only in the compiled folder, so they are reached by name
        // through this loader, which try-with-resources closes.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {compile(out).toURI().toURL()})) {
            Class<?> disks = loader.loadClass("cli.Disks");
            Object parsed = disks.getMethod("parse", String.class).invoke(disks.getConstructor().newInstance(),
                    "Disk ID: 1\nName: alpha\nCapacity: 100\nState: 0\n\nDisk ID: 2\nName: beta\nCapacity: 200\nState: 1\n");
            List<String> records = new ArrayList<String>();
            for (Object disk : (List<?>) disks.getMethod("getDiskCollection").invoke(parsed)) {
                // Name and Capacity come back as objects read through their value() method, while
                // the index and the state are printed directly, so state 0 shows as "OK".
                records.add(value(disk, "getIndexDiskID") + " " + value(call(disk, "getName"), "value") + " "
                        + value(call(disk, "getCapacity"), "value") + " " + value(disk, "getState"));
            }
            // Sorting makes the check independent of the order getDiskCollection returns.
            Collections.sort(records);
            assertEquals(Arrays.asList("1 alpha 100 OK", "2 beta 200 FAULT"), records);
        }
    }

    private static Object call(Object target, String method) throws Exception {
        return target.getClass().getMethod(method).invoke(target);
    }

    private static String value(Object target, String method) throws Exception {
        return String.valueOf(call(target, method));
    }

    @Test
    public void keyedArrayOfValuesGeneratesClassesThatCompile() throws Exception {
        // A key whose value is an array of plain values, rather than an array of objects, must
        // still yield sources that compile.
        String file = write("tags.json", "{ \"tags\": [@String], \"name\": @String }");
        File out = tmp.newFolder("tags");
        new CodeGenerator().generate(new JsonCodeGeneratorStrategy(), new JsonAof().buildModel(file), out.getPath(), "demo", "Root");
        compile(out);
    }

    @Test
    public void membersAfterNestedObjectsBelongToTheirOwnLevel() throws Exception {
        String file = write("nested.json", "{ \"a\": { \"b\": { \"c\": @Long }, \"d\": @String }, \"e\": @String }");
        List<InputLine> lines = new JsonAof().buildModel(file).outputLines();
        // Only "a" and "e" are top-level lines, and "a" holds both "b" and "d", so "d" belongs to
        // "a" even though it follows the nested "b".
        assertEquals(2, lines.size());
        assertEquals(2, lines.get(0).children().size());
    }

    @Test
    public void aliasWithoutNameStopsTheJsonModel() throws Exception {
        String file = write("bad.json", "{ \"a\": @String, \"b\": alias-> { \"c\": @Long } }");
        // The alias on "b" has no name, so only the "a" line before it reaches the model.
        assertEquals(1, new JsonAof().buildModel(file).outputLines().size());
    }

    @Test
    public void cliModelReadsAliasesEnumsAndIndices() throws Exception {
        String file = write("disk.txt", "@Indices {\nDisk ID: @Index\n}\nName: @String alias->Disk\n"
                + "State: @{OK:0,FAULT:1}->DiskState\n");
        List<InputLine> lines = new Naviseccli().buildModel(file).outputLines();
        // The three lines are the indices block, the aliased Name line and the State enum line;
        // enum codes are kept as strings.
        assertEquals(3, lines.size());
        assertEquals(1, lines.get(0).indices().size());
        assertEquals("Disk", lines.get(1).alias());
        assertEquals("1", lines.get(2).enumOfTypes().get("FAULT"));
    }

    @Test
    public void outputIsDividedIntoRecordsFromTheFirstLine() {
        // Records begin at each line that matches the pattern, so the blank separator line and the
        // trailing newline are dropped.
        assertEquals(Arrays.asList("Disk ID: 1\nName: a", "Disk ID: 2\nName: b"),
                OutputDivider.divide("Disk ID: %d", "Disk ID: 1\nName: a\n\nDisk ID: 2\nName: b\n"));
        // Text before the first matching line, such as "header", is not part of any record.
        assertEquals(Arrays.asList("Disk ID: 1\nName: a"),
                OutputDivider.divide("Disk ID: %d", "header\nDisk ID: 1\nName: a\n"));
    }
}
