/*
 * Runs each coverage parser namespace on a small report and compares the EDN records it yields.
 * The parse helper requires the namespace and builds its Parser record. It then takes the function
 * under :read-coverage and calls it with the report stream and a map holding :cli-command. Each
 * record gives covered and total counts and their ratio per metric. When the command is "check",
 * the line metric also lists covered and uncovered line numbers.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CoverageParsersTest {
    /**
     * parser is the namespace suffix, such as lcov-parser. cliCommand may be null, which still
     * puts a :cli-command key with value nil into the map.
     */
    static Object parse(String parser, String report, String cliCommand) {
        String ns = "ixravan.devtools.shared.code-coverage.parsers." + parser;
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        IFn read = (IFn) RT.get(Clojure.var(ns, "->Parser").invoke(), RT.keyword(null, "read-coverage"));
        return read.invoke(new ByteArrayInputStream(report.getBytes(StandardCharsets.UTF_8)), RT.map(RT.keyword(null, "cli-command"), cliCommand));
    }

    static void assertParses(String expected, String parser, String report, String cliCommand) {
        assertEquals(Clojure.read(expected), parse(parser, report, cliCommand));
    }

    /**
     * Compares only the first record's :line-coverage, always under the check command so the line
     * lists are present.
     */
    static void assertCheckLines(String expected, String parser, String report) {
        assertEquals(Clojure.read(expected), RT.get(RT.first(parse(parser, report, "check")), RT.keyword(null, "line-coverage")));
    }

    @Test
    void lcovGivesLinesBranchesAndFunctionsWithLineNumbersOnlyForCheck() {
        String report = "TN:\nSF:/ci/repo/src/calc.js\nFNF:2\nFNH:1\nDA:1,2\nDA:2,0\nDA:3,0\nBRDA:1,0,0,1\nBRDA:1,0,1,-\nend_of_record\n"
                + "SF:src/empty.js\nend_of_record\n";
        String empty = "{:path \"src/empty.js\" :line-coverage {:covered 0 :total 0 :coverage 0} :branch-coverage {:covered 0 :total 0 :coverage 0}"
                + " :function-coverage {:covered 0 :total 0 :coverage 0}}";
        assertParses("[{:path \"/ci/repo/src/calc.js\" :line-coverage {:covered 1 :total 3 :coverage 1/3} :branch-coverage {:covered 1 :total 2 :coverage 1/2}"
                + " :function-coverage {:covered 1 :total 2 :coverage 1/2}} " + empty + "]", "lcov-parser", report, "upload");
        assertCheckLines("{:covered 1 :total 3 :coverage 1/3 :lines-covered [1] :lines-uncovered [2 3]}", "lcov-parser", report);
    }

    @Test
    void ednReadsTheInternalFormat() {
        String records = "[{:path \"src/a.js\" :line-coverage {:covered 1 :total 2 :coverage 1/2}}]";
        // The edn parser returns records in the internal format just as they are read.
        assertParses(records, "edn-parser", records, "check");
    }

    @Test
    void coberturaMergesTheLinesOfAFilesClassesWithoutFetchingTheDtd() {
        // The DOCTYPE names an external DTD at a local address. The expected result is reached
        // only if the parser completes without it.
        String report = "<?xml version=\"1.0\"?><!DOCTYPE coverage SYSTEM \"http://127.0.0.1:9/coverage-04.dtd\"><coverage><sources><source>/ci/repo</source></sources>"
                + "<packages><package name=\"src\"><classes><class name=\"A\" filename=\"src/calc.py\"><lines><line number=\"1\" hits=\"1\"/><line number=\"2\" hits=\"0\"/></lines></class>"
                + "<class name=\"B\" filename=\"src/calc.py\"><lines><line number=\"2\" hits=\"3\"/><line number=\"4\" hits=\"0\"/></lines></class></classes></package></packages></coverage>";
        assertParses("[{:path \"src/calc.py\" :line-coverage {:covered 2 :total 3 :coverage 2/3}}]", "cobertura-parser", report, null);
        assertCheckLines("{:covered 2 :total 3 :coverage 2/3 :lines-covered [1 2] :lines-uncovered [4]}", "cobertura-parser", report);
    }

    @Test
    void jacocoReadsTheCountersAndTakesAMissingCounterAsNothingToCover() {
        String report = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE report PUBLIC \"-//JACOCO//DTD Report 1.1//EN\" \"report.dtd\">"
                + "<report name=\"demo\"><group name=\"core\"><package name=\"com/example\"><sourcefile name=\"Calc.java\">"
                + "<line nr=\"5\" mi=\"0\" ci=\"4\" mb=\"0\" cb=\"0\"/><line nr=\"6\" mi=\"0\" ci=\"3\" mb=\"1\" cb=\"1\"/>"
                + "<line nr=\"7\" mi=\"0\" ci=\"0\" mb=\"0\" cb=\"0\"/><line nr=\"8\" mi=\"3\" ci=\"0\" mb=\"0\" cb=\"0\"/>"
                + "<counter type=\"LINE\" missed=\"1\" covered=\"2\"/><counter type=\"BRANCH\" missed=\"1\" covered=\"1\"/></sourcefile>"
                + "<sourcefile name=\"Api.java\"/></package></group></report>";
        // Line and branch figures match the LINE and BRANCH counters, 2 of 3 and 1 of 2. The path
        // joins the slash-separated package name and the sourcefile name. A file without counters
        // gets zeros.
        assertParses("[{:path \"com/example/Calc.java\" :line-coverage {:covered 2 :total 3 :coverage 2/3} :branch-coverage {:covered 1 :total 2 :coverage 1/2}}"
                + " {:path \"com/example/Api.java\" :line-coverage {:covered 0 :total 0 :coverage 0} :branch-coverage {:covered 0 :total 0 :coverage 0}}]",
                "jacoco-parser", report, null);
        assertCheckLines("{:covered 2 :total 3 :coverage 2/3 :lines-covered [5 6] :lines-uncovered [8]}", "jacoco-parser", report);
    }

    @Test
    void bullsEyeCountsPartialProbesAsCoveredUnderItsDefaultNamespace() {
        // Summary counts on the src element: functions 1 of 2, cd 1 of 4, d 1 of 2.
        String counts = " fn_cov=\"1\" fn_total=\"2\" cd_cov=\"1\" cd_total=\"4\" d_cov=\"1\" d_total=\"2\"";
        String report = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><BullseyeCoverage name=\"t.cov\" dir=\"c:/proj/\" xmlns=\"https://www.bullseye.com/covxml\">"
                + "<folder name=\"src\"><folder name=\"calc\"><src name=\"calc.cpp\"" + counts + "><fn name=\"add\"><probe line=\"5\" kind=\"function\" event=\"full\"/>"
                + "<probe line=\"6\" kind=\"decision\" event=\"true\"/><probe line=\"7\" kind=\"decision\" event=\"false\"/>"
                + "<probe line=\"8\" column=\"9\" kind=\"condition\" event=\"none\"/></fn><fn name=\"sub\"><probe line=\"10\" kind=\"function\"/></fn>"
                + "</src></folder></folder></BullseyeCoverage>";
        assertParses("[{:path \"src/calc/calc.cpp\" :line-coverage {:covered 3 :total 5 :coverage 3/5} :method-coverage {:covered 1 :total 2 :coverage 1/2}"
                + " :decision-coverage {:covered 1 :total 2 :coverage 1/2} :condition-decision-coverage {:covered 1 :total 4 :coverage 1/4}}]", "bullseye-parser", report, null);
        assertCheckLines("{:covered 3 :total 5 :coverage 3/5 :lines-covered [5 6 7] :lines-uncovered [8 10]}", "bullseye-parser", report);
    }

    @Test
    void dotCoverGroupsStatementsByFileAndKeepsWindowsPaths() {
        String report = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Root ReportType=\"DetailedXml\"><FileIndices><File Index=\"1\" Name=\"C:\\src\\Calc.cs\"/>"
                + "<File Index=\"2\" Name=\"C:\\src\\Gen.cs\"/></FileIndices><Assembly Name=\"Calc\"><Namespace Name=\"Calc\"><Type Name=\"Calculator\"><Method Name=\"Add\">"
                + "<Statement FileIndex=\"1\" Line=\"5\" Covered=\"True\"/><Statement FileIndex=\"1\" Line=\"5\" Covered=\"False\"/>"
                + "<Statement FileIndex=\"1\" Line=\"8\" Covered=\"False\"/></Method></Type></Namespace></Assembly></Root>";
        assertParses("[{:path \"C:\\\\src\\\\Calc.cs\" :statement-coverage {:covered 1 :total 3 :coverage 1/3} :line-coverage {:covered 1 :total 2 :coverage 1/2}}"
                + " {:path \"C:\\\\src\\\\Gen.cs\" :statement-coverage {:covered 0 :total 0 :coverage 0} :line-coverage {:covered 0 :total 0 :coverage 0}}]",
                "dotcover-parser", report, null);
        assertCheckLines("{:covered 1 :total 2 :coverage 1/2 :lines-covered [5] :lines-uncovered [8]}", "dotcover-parser", report);
    }

    @Test
    void ncoverCountsSequencePointsAndLinesPerDocument() {
        String report = "<?xml version=\"1.0\"?><coverage profilerVersion=\"1.5.8\"><module moduleId=\"1\" name=\"C:\\bin\\Calc.dll\"><method name=\"Add\">"
                + "<seqpnt visitcount=\"1\" line=\"5\" document=\"C:\\src\\Calc.cs\"/><seqpnt visitcount=\"0\" line=\"5\" document=\"C:\\src\\Calc.cs\"/>"
                + "<seqpnt visitcount=\"0\" line=\"8\" document=\"C:\\src\\Calc.cs\"/></method></module></coverage>";
        assertParses("[{:path \"C:\\\\src\\\\Calc.cs\" :line-coverage {:covered 1 :total 2 :coverage 1/2} :sequence-point-coverage {:covered 1 :total 3 :coverage 1/3}}]",
                "ncover-parser", report, null);
        assertCheckLines("{:covered 1 :total 2 :coverage 1/2 :lines-covered [5] :lines-uncovered [8]}", "ncover-parser", report);
    }

    @Test
    void openCloverReadsFileMetricsAndLines() {
        String report = "<?xml version=\"1.0\"?><coverage clover=\"4.4.1\"><project name=\"demo\"><package name=\"com.example\"><file name=\"Calc.java\" path=\"/ci/repo/src/Calc.java\">"
                + "<metrics methods=\"2\" coveredmethods=\"1\" conditionals=\"2\" coveredconditionals=\"1\" statements=\"3\" coveredstatements=\"2\"/>"
                + "<line num=\"5\" count=\"1\" type=\"method\"/><line num=\"7\" truecount=\"1\" falsecount=\"0\" type=\"cond\"/><line num=\"8\" count=\"0\" type=\"stmt\"/>"
                + "</file></package><file name=\"gen.js\"/></project><testproject><file name=\"CalcTest.java\"/></testproject></coverage>";
        String none = "{:covered 0 :total 0 :coverage 0}";
        assertParses("[{:path \"/ci/repo/src/Calc.java\" :line-coverage {:covered 2 :total 3 :coverage 2/3} :method-coverage {:covered 1 :total 2 :coverage 1/2}"
                + " :condition-coverage {:covered 1 :total 2 :coverage 1/2} :statement-coverage {:covered 2 :total 3 :coverage 2/3}}"
                + " {:path \"gen.js\" :line-coverage " + none + " :method-coverage " + none + " :condition-coverage " + none + " :statement-coverage " + none + "}]",
                "open-clover-parser", report, null);
        assertCheckLines("{:covered 2 :total 3 :coverage 2/3 :lines-covered [5 7] :lines-uncovered [8]}", "open-clover-parser", report);
    }

    @Test
    void openCoverSumsTheMethodSummariesOfAFile() {
        // Template for one method: a summary, a file reference and two sequence points. The first
        // is visited %s times on line %d, and the second is never visited on the next %d.
        String method = "<Method><Summary numSequencePoints=\"2\" visitedSequencePoints=\"1\" numBranchPoints=\"2\" visitedBranchPoints=\"1\" numMethods=\"1\" visitedMethods=\"1\"/>"
                + "<FileRef uid=\"1\"/><SequencePoints><SequencePoint vc=\"%s\" sl=\"%d\" fileid=\"1\"/><SequencePoint vc=\"0\" sl=\"%d\" fileid=\"1\"/></SequencePoints></Method>";
        String report = "<?xml version=\"1.0\" encoding=\"utf-8\"?><CoverageSession><Summary numSequencePoints=\"4\"/><Modules><Module><Files>"
                + "<File uid=\"1\" fullPath=\"C:\\src\\Calc.cs\"/></Files><Classes><Class><Methods>"
                + String.format(method, "2", 5, 6) + String.format(method, "1", 8, 9) + "</Methods></Class></Classes></Module></Modules></CoverageSession>";
        // The two method summaries are summed. Sequence points and branches are 1+1 of 2+2, and
        // methods are 1+1 of 1+1, which gives coverage 1. Lines come from the sequence points: 5
        // and 8 covered, 6 and 9 not, so 2 of 4.
        assertParses("[{:path \"C:\\\\src\\\\Calc.cs\" :line-coverage {:covered 2 :total 4 :coverage 1/2} :sequence-point-coverage {:covered 2 :total 4 :coverage 1/2}"
                + " :branch-coverage {:covered 2 :total 4 :coverage 1/2} :method-coverage {:covered 2 :total 2 :coverage 1}}]", "open-cover-parser", report, null);
        assertCheckLines("{:covered 2 :total 4 :coverage 1/2 :lines-covered [5 8] :lines-uncovered [6 9]}", "open-cover-parser", report);
    }
}
