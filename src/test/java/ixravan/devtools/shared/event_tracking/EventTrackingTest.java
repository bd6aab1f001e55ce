/*
 * Checks two event-tracking helpers. exception->error turns an exception chain into a map of class
 * names and a bounded stack trace, keeping no message text or ex-data. anonymize-string gives a
 * keyed digest written as 64 lowercase hex characters.
 */
package ixravan.devtools.shared.event_tracking;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EventTrackingTest {
    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.devtools.shared.event-tracking.events"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.devtools.shared.event-tracking.util"));
    }

    @Test
    void exceptionBecomesAnErrorWithoutMessagesOrData() {
        // The outer message, the cause's message and the cause's data all hold sensitive-looking
        // values, and none may appear in the printed error.
        Exception e = new RuntimeException("wrap /home/alice/secret.txt",
                new ExceptionInfo("token=abc", RT.map(Keyword.intern("password"), "hunter2")));
        // The second argument bounds the trace: with 3, exactly three frames are kept.
        Object error = Clojure.var("ixravan.devtools.shared.event-tracking.events", "exception->error").invoke(e, 3);
        String printed = RT.printString(error);
        assertFalse(printed.contains("alice") || printed.contains("abc") || printed.contains("hunter2"), printed);
        assertEquals("java.lang.RuntimeException", RT.get(error, Keyword.intern("type")));
        assertEquals(3, RT.count(RT.get(error, Keyword.intern("trace"))));
        // The wrapped ExceptionInfo is found at index 1 of :causes, not at index 0.
        assertEquals("clojure.lang.ExceptionInfo", RT.get(RT.nth(RT.get(error, Keyword.intern("causes")), 1), Keyword.intern("type")));
    }

    @Test
    void anonymizeStringIsAKeyedHashOfThePlaintext() {
        IFn anonymize = Clojure.var("ixravan.devtools.shared.event-tracking.util", "anonymize-string");
        String a = (String) anonymize.invoke("alice@example.com", "s1");
        // The same input and key give the same digest, while a different key or a different input
        // changes it.
        assertTrue(a.matches("[0-9a-f]{64}"));
        assertEquals(a, anonymize.invoke("alice@example.com", "s1"));
        assertNotEquals(a, anonymize.invoke("alice@example.com", "s2"));
        assertNotEquals(a, anonymize.invoke("bob@example.com", "s1"));
    }
}
