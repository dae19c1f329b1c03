/*
 * Path-string helpers: joining name components with '/', copying arrays into unmodifiable
 * collections, translating glob patterns into regular expressions, and wrapping a FileChannel. The
 * glob translator is a single left-to-right scan. It keeps one flag for an open {...} group and
 * consumes whole bracket classes and escapes in inner steps before advancing the main index.
 */
package j$.desugar.sun.nio.fs;

import j$.util.Objects;

import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.PatternSyntaxException;

public abstract class DesugarGlobs {
    /**
     * Elements are cast to CharSequence and separated by '/', with none before the first or after
     * the last: ["a","b"] gives "a/b", and an empty iterable gives "".
     */
    public static String join(Iterable components) {
        StringBuilder builder = new StringBuilder();
        Iterator iter = components.iterator();
        if (iter.hasNext()) {
            while (true) {
                builder.append((CharSequence) iter.next());
                if (!iter.hasNext()) {
                    break;
                }
                builder.append((CharSequence) "/");
            }
        }
        return builder.toString();
    }

    public static List toUnmodifiableList(Object[] elements) {
        ArrayList arrayList = new ArrayList(elements.length);
        for (Object obj : elements) {
            // Null elements throw here, so the result never holds null.
            arrayList.add(Objects.requireNonNull(obj));
        }
        return Collections.unmodifiableList(arrayList);
    }

    public static Set toUnmodifiableSet(Object[] elements) {
        HashSet hashSet = new HashSet(elements.length);
        for (Object obj : elements) {
            // add() returns false for an element equal to one already added, and that is reported
            // as a duplicate.
            if (!hashSet.add(Objects.requireNonNull(obj))) {
                throw new IllegalArgumentException("duplicate element: " + obj);
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }

    /**
     * Returns character 0 past the end, so look-ahead checks need no separate bounds test.
     */
    private static char next(String glob, int index) {
        if (index < glob.length()) {
            return glob.charAt(index);
        }
        return (char) 0;
    }

    // Converts a glob pattern into an anchored regular expression for '/'-separated paths
    static String toUnixRegexPattern(String globPattern) {
        boolean inGroup = false;
        StringBuilder regex = new StringBuilder("^");
        int index = 0;
        while (index < globPattern.length()) {
            // index2 is the next unread position; branches that consume more characters advance it
            // before it is copied back into index.
            int index2 = index + 1;
            char c = globPattern.charAt(index);
            if (c != '*') {
                if (c != ',') {
                    if (c != '/') {
                        if (c == '?') {
                            regex.append("[^/]");
                        } else if (c == '{') {
                            if (inGroup) {
                                throw new PatternSyntaxException("Cannot nest groups", globPattern, index2 - 1);
                            }
                            // Each alternative is wrapped in its own non-capturing group, so a
                            // comma inside the group closes one alternative and opens the next.
                            regex.append("(?:(?:");
                            inGroup = true;
                        } else if (c == '}') {
                            if (inGroup) {
                                regex.append("))");
                                inGroup = false;
                            } else {
                                // A closing brace outside a group is copied as an ordinary
                                // character.
                                regex.append('}');
                            }
                        } else if (c == '[') {
                            // The class is intersected with [^/], so no class can match a
                            // separator. "[!a-c]" becomes "[[^/]&&[^a-c]]".
                            regex.append("[[^/]&&[");
                            if (next(globPattern, index2) == '^') {
                                // A leading '^' is escaped so it stays literal; only '!' negates a
                                // glob class.
                                regex.append("\\^");
                                index2++;
                            } else {
                                if (next(globPattern, index2) == '!') {
                                    regex.append('^');
                                    index2++;
                                }
                                // A '-' right after the opening bracket, or after '!', is a
                                // literal hyphen rather than a range.
                                if (next(globPattern, index2) == '-') {
                                    regex.append('-');
                                    index2++;
                                }
                            }
                            char prevChar = 0;
                            boolean hasRangeStart = false;
                            char c2 = c;
                            while (index2 < globPattern.length()) {
                                int index3 = index2 + 1;
                                c2 = globPattern.charAt(index2);
                                if (c2 == ']') {
                                    index2 = index3;
                                    break;
                                }
                                if (c2 == '/') {
                                    throw new PatternSyntaxException("Explicit 'name separator' in class", globPattern, index3 - 1);
                                }
                                // Backslash, '[' and "&&" are escaped because they would otherwise
                                // nest a class or start an intersection inside the regex class.
                                if (c2 == '\\' || c2 == '[' || (c2 == '&' && next(globPattern, index3) == '&')) {
                                    regex.append('\\');
                                }
                                regex.append(c2);
                                if (c2 == '-') {
                                    // A hyphen needs a single character before it to start a
                                    // range; otherwise it is an error.
                                    if (!hasRangeStart) {
                                        throw new PatternSyntaxException("Invalid range", globPattern, index3 - 1);
                                    }
                                    index2 = index3 + 1;
                                    c2 = next(globPattern, index3);
                                    // A hyphen followed by ']' or the end of the pattern stays as
                                    // a literal hyphen, as in "[a-]".
                                    if (c2 == 0 || c2 == ']') {
                                        break;
                                    } else if (c2 < prevChar) {
                                        throw new PatternSyntaxException("Invalid range", globPattern, index2 - 3);
                                    } else {
                                        regex.append(c2);
                                        // A finished range cannot be extended, so a second '-'
                                        // straight after it is invalid.
                                        hasRangeStart = false;
                                    }
                                } else {
                                    hasRangeStart = true;
                                    prevChar = c2;
                                    index2 = index3;
                                }
                            }
                            // Reaching the end of the pattern without ']' leaves c2 on some other
                            // character.
                            if (c2 != ']') {
                                throw new PatternSyntaxException("Missing ']", globPattern, index2 - 1);
                            }
                            regex.append("]]");
                        } else if (c == '\\') {
                            if (index2 == globPattern.length()) {
                                throw new PatternSyntaxException("No character to escape", globPattern, index2 - 1);
                            }
                            char nextChar = globPattern.charAt(index2);
                            index2++;
                            // A character from either set is escaped so the regex matches it
                            // literally, so "\\*" matches a literal star. Any other escaped
                            // character is copied as it is.
                            if ("\\*?[{".indexOf(nextChar) != -1) {
                                regex.append('\\');
                            } else if (".^$+{[]|()".indexOf(nextChar) != -1) {
                                regex.append('\\');
                            }
                            regex.append(nextChar);
                        } else {
                            // Regex metacharacters that have no glob meaning are escaped so they
                            // match themselves.
                            if (".^$+{[]|()".indexOf(c) != -1) {
                                regex.append('\\');
                            }
                            regex.append(c);
                        }
                    } else {
                        // '/' is copied unchanged; no other rule here generates a match for it.
                        regex.append(c);
                    }
                } else if (inGroup) {
                    regex.append(")|(?:");
                } else {
                    // Outside a group a comma is just a literal comma.
                    regex.append(',');
                }
            } else if (next(globPattern, index2) == '*') {
                // A double star may span directory separators, while a single star stays within
                // one name.
                regex.append(".*");
                index2++;
            } else {
                regex.append("[^/]*");
            }
            index = index2;
        }
        // An unclosed '{' is reported at the last position in the pattern.
        if (inGroup) {
            throw new PatternSyntaxException("Missing '}", globPattern, index - 1);
        }
        return regex.append('$').toString();
    }

    public static FileChannel wrap(FileChannel fc) {
        // Wrapping is handed entirely to DesugarFileChannel$WrappedFileChannel.
        return DesugarFileChannel$WrappedFileChannel.wrap(fc);
    }
}
