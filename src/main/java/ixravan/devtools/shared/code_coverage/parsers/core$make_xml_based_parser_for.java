/*
 * Identifies an XML coverage format by peeking at the start of the file instead of parsing all of
 * it. A StAX reader records the root element's local name and the first child element's name, if
 * any, in a small map. Each entry of xml-content->parser-candidate is then asked in turn through
 * parser-supports-format?, and the first match's parser is returned. Malformed XML returns null,
 * while I/O errors propagate.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.InputStream;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class core$make_xml_based_parser_for extends AFunction {
    public static final Var inputStream = RT.var("clojure.java.io", "input-stream");
    public static final Var candidates = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "xml-content->parser-candidate");
    public static final Var supportsFormat = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "parser-supports-format?");

    public Object invoke(Object filePath) {
        Object topLevelContent;
        try (InputStream in = (InputStream) inputStream.invoke(filePath)) {
            XMLInputFactory factory = XMLInputFactory.newFactory();
            // DTD and external-entity support are switched off, so the peek reads only the file's
            // own content.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader xml = factory.createXMLStreamReader(in);
            int event = xml.next();
            // Skips prolog events such as comments and processing instructions until the root
            // start tag.
            while (event != XMLStreamReader.START_ELEMENT) {
                event = xml.next();
            }
            Keyword rootTag = Keyword.intern(xml.getLocalName());
            event = xml.next();
            // Stops at the first child start tag or at the root's end tag, skipping text and
            // whitespace. For <report><sessioninfo/>…, children becomes #{:sessioninfo}. For an
            // empty root, children is the empty set.
            while (event != XMLStreamReader.START_ELEMENT && event != XMLStreamReader.END_ELEMENT) {
                event = xml.next();
            }
            topLevelContent = RT.map(Keyword.intern("root-tag"), rootTag, Keyword.intern("children"),
                    event == XMLStreamReader.START_ELEMENT ? PersistentHashSet.create(Keyword.intern(xml.getLocalName())) : PersistentHashSet.EMPTY);
        } catch (XMLStreamException e) {
            // Content that is not XML or is malformed returns null, which means no XML parser
            // matched.
            return null;
        } catch (java.io.IOException e) {
            // IOException is rethrown unchecked because the IFn invoke signature declares no
            // checked exceptions.
            throw Util.sneakyThrow(e);
        }
        // Candidates are tried in sequence order, so if two detectors accept the same summary, the
        // earlier one wins.
        for (ISeq s = RT.seq(candidates.deref()); s != null; s = s.next()) {
            if (RT.booleanCast(supportsFormat.invoke(topLevelContent, s.first()))) {
                return RT.get(s.first(), Keyword.intern("parser"));
            }
        }
        return null;
    }
}
