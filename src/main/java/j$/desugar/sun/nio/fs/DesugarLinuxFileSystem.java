/*
 * Gives a Unix-style file system over the j$ nio API, with "/" as its only root and separator.
 * getPath joins its string parts with '/' and wraps the result, with the user and root directory
 * strings fixed at construction, in a DesugarUnixPath. getPathMatcher compiles glob or regex text
 * into a java.util.regex matcher. It keeps no mutable state. The file system reports itself open
 * and writable, while close, file stores, user lookup and watch services throw
 * UnsupportedOperationException.
 */
package j$.desugar.sun.nio.fs;

import j$.nio.file.FileSystem;
import j$.nio.file.Path;
import j$.nio.file.PathMatcher;
import j$.nio.file.WatchService;
import j$.nio.file.attribute.PosixFilePermissions;
import j$.nio.file.attribute.UserPrincipalLookupService;
import j$.nio.file.spi.FileSystemProvider;

import java.util.Set;
import java.util.regex.Pattern;

public final class DesugarLinuxFileSystem extends FileSystem {
    private final DesugarLinuxFileSystemProvider provider;
    /**
     * Both directory strings are handed unchanged to each DesugarUnixPath that getPath and
     * getRootDirectories create.
     */
    private final String rootDir;
    private final String userDir;

    public DesugarLinuxFileSystem(DesugarLinuxFileSystemProvider provider, String userDir, String rootDir) {
        this.provider = provider;
        this.userDir = userDir;
        this.rootDir = rootDir;
    }

    /**
     * This file system stays open for its whole life: close() is refused and isOpen() is always
     * true.
     */
    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterable getFileStores() {
        throw new UnsupportedOperationException("");
    }

    @Override
    public final Path getPath(String first, String[] more) {
        String path;
        // With no extra segments, first is used exactly as given, even when it is empty.
        if (more.length == 0) {
            path = first;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(first);
            // Empty segments are skipped, and '/' is added only once text exists, so ("",
            // {"a","","b"}) gives "a/b" and ("/x", {"y"}) gives "/x/y". A trailing '/' on first is
            // kept, so ("a/", {"b"}) gives "a//b".
            for (String segment : more) {
                if (!segment.isEmpty()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append('/');
                    }
                    stringBuilder.append(segment);
                }
            }
            path = stringBuilder.toString();
        }
        return new DesugarUnixPath(this, path, this.userDir, this.rootDir);
    }

    @Override
    public final PathMatcher getPathMatcher(String syntaxAndInput) {
        // The syntax is the text before the first ':' and is matched case-insensitively. A missing
        // ':' or one at the start throws.
        int colon = syntaxAndInput.indexOf(':');
        if (colon <= 0 || colon == syntaxAndInput.length()) {
            throw new IllegalArgumentException(String.format("Requested <syntax>:<pattern> spliterator(':') position(%d) is out of bound in %s", Integer.valueOf(colon), syntaxAndInput));
        }
        String syntax = syntaxAndInput.substring(0, colon);
        // Everything after the first ':' is the pattern, and it may be empty or contain further
        // ':' characters.
        String input = syntaxAndInput.substring(colon + 1);
        if (syntax.equalsIgnoreCase("glob")) {
            // Glob text is turned into a regex, while regex text is compiled as given. An invalid
            // pattern makes Pattern.compile throw PatternSyntaxException.
            input = DesugarGlobs.toUnixRegexPattern(input);
        } else if (!syntax.equalsIgnoreCase("regex")) {
            throw new UnsupportedOperationException("Syntax '" + syntax + "' not recognized");
        }
        // Globs are anchored and matches() needs the whole path string: "glob:*.txt" accepts
        // "a.txt" but not "d/a.txt".
        final Pattern pattern = Pattern.compile(input);
        // The matcher compares the whole of path.toString(), so its result depends only on that
        // string.
        return path -> pattern.matcher(path.toString()).matches();
    }

    @Override
    public final Iterable getRootDirectories() {
        // There is a single root, "/".
        return DesugarGlobs.toUnmodifiableList(new Object[]{new DesugarUnixPath(this, "/", this.userDir, this.rootDir)});
    }

    @Override
    public final String getSeparator() {
        // This is the same character that getPath uses to join segments.
        return "/";
    }

    @Override
    public final UserPrincipalLookupService getUserPrincipalLookupService() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isOpen() {
        return true;
    }

    @Override
    public final boolean isReadOnly() {
        // Nothing here blocks writes, so the file system is reported as writable.
        return false;
    }

    @Override
    public final WatchService newWatchService() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final FileSystemProvider provider() {
        return this.provider;
    }

    @Override
    public final Set supportedFileAttributeViews() {
        // Only the "basic" attribute view is reported.
        return DesugarGlobs.toUnmodifiableSet(new Object[]{"basic"});
    }
}
