package com.emc.pie.polyglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.emc.pie.polyglot.codegen.CodeGenerator;
import com.emc.pie.polyglot.codegen.JsonCodeGeneratorStrategy;
import com.emc.pie.polyglot.parser.JsonAof;
import com.emc.pie.polyglot.parser.Naviseccli;
import com.emc.pie.polyglot.util.InputLine;
import com.emc.pie.polyglot.util.OutputDivider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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
        InputLine content = model.outputLines().get(0).children().get(0);
        assertEquals("Lun", content.alias());
        assertEquals(4, content.children().size());

        File out = tmp.newFolder("out");
        new CodeGenerator().generate(new JsonCodeGeneratorStrategy(), model, out.getPath(), "demo", "LunInstances");
        List<String> args = new ArrayList<String>(Arrays.asList("-d", tmp.newFolder("classes").getPath(),
                "-cp", System.getProperty("java.class.path")));
        try (Stream<java.nio.file.Path> files = Files.walk(out.toPath())) {
            args.addAll(files.filter(p -> p.toString().endsWith(".java")).map(Object::toString).collect(Collectors.toList()));
        }
        assertTrue(new File(out, "demo/Lun.java").exists());
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
    }

    @Test
    public void aliasWithoutNameStopsTheJsonModel() throws Exception {
        String file = write("bad.json", "{ \"a\": @String, \"b\": alias-> { \"c\": @Long } }");
        assertEquals(1, new JsonAof().buildModel(file).outputLines().size());
    }

    @Test
    public void cliModelReadsAliasesEnumsAndIndices() throws Exception {
        String file = write("disk.txt", "@Indices {\nDisk ID: @Index\n}\nName: @String alias->Disk\n"
                + "State: @{OK:0,FAULT:1}->DiskState\n");
        List<InputLine> lines = new Naviseccli().buildModel(file).outputLines();
        assertEquals(3, lines.size());
        assertEquals(1, lines.get(0).indices().size());
        assertEquals("Disk", lines.get(1).alias());
        assertEquals("1", lines.get(2).enumOfTypes().get("FAULT"));
    }

    @Test
    public void outputIsDividedIntoRecordsFromTheFirstLine() {
        assertEquals(Arrays.asList("Disk ID: 1\nName: a", "Disk ID: 2\nName: b"),
                OutputDivider.divide("Disk ID: %d", "Disk ID: 1\nName: a\n\nDisk ID: 2\nName: b\n"));
        assertEquals(Arrays.asList("Disk ID: 1\nName: a"),
                OutputDivider.divide("Disk ID: %d", "header\nDisk ID: 1\nName: a\n"));
    }
}
