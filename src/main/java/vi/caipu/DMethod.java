/*
 * Downloads the whole page at the URL as UTF-8 text and returns the first capture group of the
 * first match of the regex, or null when nothing matches.
 */
package vi.caipu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DMethod {
    // 读取网页内容，返回正则第一个分组的首个匹配；没有匹配时返回 null
    public static String getBlogNetDate(String url, String regex) throws IOException {
        StringBuilder page = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined again with '\n', so a pattern can span lines, but the page's
                // own line endings are not kept.
                page.append(line).append('\n');
            }
        }
        Matcher matcher = Pattern.compile(regex).matcher(page);
        // The regex needs at least one capturing group, because group(1) is read on a match.
        return matcher.find() ? matcher.group(1) : null;
    }
}
