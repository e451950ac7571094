/*
 * Turns a kinship chain such as 爸爸的妈妈 into forms of address. getRelationShip splits the chain on
 * 的, maps each word to a step letter and grows a set of candidate paths through step, which may
 * branch when relative age or identity is open. Each final path is looked up in TABLE. In reverse
 * mode, each path is first inverted by reverse and then replayed from the other person by follow.
 */
package com.sellator.ddcalculator.utils;

import com.sellator.ddcalculator.entity.RelationShipParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 亲戚称呼计算。每个亲戚记作从"我"出发的一串关系步：f 爸爸, m 妈妈, h 丈夫, w 妻子, s 儿子, d 女儿,
 * B 哥哥, b 弟弟, Z 姐姐, z 妹妹。每走一步先按规则化简（爸爸的妻子→妈妈，哥哥的爸爸→爸爸，
 * 儿子的妈妈→妻子或我……），再按路径查表；表中 x 表示不论长幼的兄弟，y 表示不论长幼的姐妹。
 */
public class RelationShipData {

    /**
     * NAMES and CODES are parallel: the word at index i becomes the letter CODES.charAt(i), so 哥哥
     * at index 6 becomes 'B'.
     */
    private static final String[] NAMES = {"爸爸", "妈妈", "丈夫", "妻子", "儿子", "女儿", "哥哥", "弟弟", "姐姐", "妹妹"};
    private static final String CODES = "fmhwsdBbZz";

    // 路径=称呼（多个称呼用|隔开）
    private static final String[] DATA = {
            // 长辈
            "f=爸爸", "m=妈妈", "ff=爷爷", "fm=奶奶", "mf=外公", "mm=外婆",
            "fff=曾祖父", "ffm=曾祖母", "fmf=曾外祖父", "fmm=曾外祖母",
            "mff=外曾祖父", "mfm=外曾祖母", "mmf=外曾外祖父", "mmm=外曾外祖母",
            "ffff=高祖父", "fffm=高祖母",
            "fB=伯父", "fb=叔叔", "fy=姑妈", "mx=舅舅", "my=姨妈",
            "fBw=伯母", "fbw=婶婶", "fyh=姑父", "mxw=舅妈", "myh=姨父",
            "ffB=伯祖父", "ffb=叔祖父", "ffy=姑奶奶", "fmx=舅爷爷", "fmy=姨奶奶",
            "ffBw=伯祖母", "ffbw=叔祖母", "ffyh=姑爷爷", "fmxw=舅奶奶", "fmyh=姨爷爷",
            "mfB=伯外公", "mfb=叔外公", "mfy=姑外婆", "mmx=舅外公", "mmy=姨外婆",
            "mfBw=伯外婆", "mfbw=叔外婆", "mfyh=姑外公", "mmxw=舅外婆", "mmyh=姨外公",
            "ffxs=堂伯|堂叔", "ffxd=堂姑", "ffys=表伯|表叔", "ffyd=表姑",
            "fmxs=表伯|表叔", "fmxd=表姑", "fmys=表伯|表叔", "fmyd=表姑",
            "mfxs=堂舅", "mfxd=堂姨", "mfys=表舅", "mfyd=表姨",
            "mmxs=表舅", "mmxd=表姨", "mmys=表舅", "mmyd=表姨",
            // 配偶一方的长辈
            "hf=公公", "hm=婆婆", "wf=岳父", "wm=岳母",
            "hff=爷爷", "hfm=奶奶", "hmf=外公", "hmm=外婆",
            "wff=太岳父", "wfm=太岳母", "wmf=外太岳父", "wmm=外太岳母",
            "hfB=伯父", "hfb=叔叔", "hfy=姑妈", "hmx=舅舅", "hmy=姨妈",
            "wfB=伯岳父", "wfb=叔岳父", "wfy=姑岳母", "wmx=舅岳父", "wmy=姨岳母",
            // 同辈
            "B=哥哥", "b=弟弟", "Z=姐姐", "z=妹妹", "h=丈夫", "w=妻子",
            "Bw=嫂子", "bw=弟媳", "Zh=姐夫", "zh=妹夫",
            "hB=大伯子", "hb=小叔子", "hZ=大姑子", "hz=小姑子",
            "wB=大舅子", "wb=小舅子", "wZ=大姨子", "wz=小姨子",
            "wyh=连襟", "hBw=大嫂", "hbw=弟媳", "hZh=姐夫", "hzh=妹夫",
            "wBw=舅嫂", "wbw=舅弟媳",
            "fxs=堂哥|堂弟", "fxd=堂姐|堂妹", "fys=表哥|表弟", "fyd=表姐|表妹",
            "mxs=表哥|表弟", "mxd=表姐|表妹", "mys=表哥|表弟", "myd=表姐|表妹",
            "fxsw=堂嫂|堂弟媳", "fxdh=堂姐夫|堂妹夫", "fysw=表嫂|表弟媳", "fydh=表姐夫|表妹夫",
            "mxsw=表嫂|表弟媳", "mxdh=表姐夫|表妹夫", "mysw=表嫂|表弟媳", "mydh=表姐夫|表妹夫",
            // 晚辈
            "s=儿子", "d=女儿", "sw=儿媳", "dh=女婿",
            "swf=亲家公", "swm=亲家母", "dhf=亲家公", "dhm=亲家母",
            "xs=侄子", "xd=侄女", "ys=外甥", "yd=外甥女",
            "xsw=侄媳", "xdh=侄女婿", "ysw=外甥媳妇", "ydh=外甥女婿",
            "hxs=侄子", "hxd=侄女", "hys=外甥", "hyd=外甥女",
            "wxs=内侄", "wxd=内侄女", "wys=外甥", "wyd=外甥女",
            "fxss=堂侄", "fxsd=堂侄女", "fxds=堂外甥", "fxdd=堂外甥女",
            "fyss=表侄", "fysd=表侄女", "fyds=表外甥", "fydd=表外甥女",
            "mxss=表侄", "mxsd=表侄女", "mxds=表外甥", "mxdd=表外甥女",
            "myss=表侄", "mysd=表侄女", "myds=表外甥", "mydd=表外甥女",
            "ss=孙子", "sd=孙女", "ds=外孙", "dd=外孙女",
            "ssw=孙媳妇", "sdh=孙女婿", "dsw=外孙媳妇", "ddh=外孙女婿",
            "xss=侄孙", "xsd=侄孙女", "xds=侄外孙", "xdd=侄外孙女",
            "yss=外甥孙", "ysd=外甥孙女", "yds=外甥外孙", "ydd=外甥外孙女",
            "sss=曾孙", "ssd=曾孙女", "sds=曾外孙", "sdd=曾外孙女",
            "dss=外曾孙", "dsd=外曾孙女", "dds=外曾外孙", "ddd=外曾外孙女",
            "ssss=玄孙", "sssd=玄孙女",
            // 配偶一方的晚辈、同辈
            "hxss=侄孙", "hxsd=侄孙女", "hxds=侄外孙", "hxdd=侄外孙女",
            "wxss=内侄孙", "wxsd=内侄孙女", "wxds=内侄外孙", "wxdd=内侄外孙女",
            "hyss=外甥孙", "hysd=外甥孙女", "hyds=外甥外孙", "hydd=外甥外孙女",
            "wyss=外甥孙", "wysd=外甥孙女", "wyds=外甥外孙", "wydd=外甥外孙女",
            "hfxs=堂哥|堂弟", "hfxd=堂姐|堂妹", "hfys=表哥|表弟", "hfyd=表姐|表妹",
            "hmxs=表哥|表弟", "hmxd=表姐|表妹", "hmys=表哥|表弟", "hmyd=表姐|表妹",
            "wfxs=堂哥|堂弟", "wfxd=堂姐|堂妹", "wfys=表哥|表弟", "wfyd=表姐|表妹",
            "wmxs=表哥|表弟", "wmxd=表姐|表妹", "wmys=表哥|表弟", "wmyd=表姐|表妹"
    };

    /**
     * The static block fills the table once, with step paths as keys and "|"-joined names as
     * values. A later DATA row with the same key replaces an earlier one.
     */
    private static final Map<String, String> TABLE = new HashMap<>();

    static {
        for (String row : DATA) {
            // The row is split at its first "="; a row without one would make substring throw
            // while the class initializes.
            int i = row.indexOf('=');
            TABLE.put(row.substring(0, i), row.substring(i + 1));
        }
    }

    public List<String> getRelationShip(RelationShipParameter parameter) {
        List<String> result = new ArrayList<>();
        Set<String> paths = new LinkedHashSet<>();
        // The empty path stands for the asker, so a chain made only of 我 or 的 yields 自己.
        paths.add("");
        String text = parameter.getText() == null ? "" : parameter.getText();
        for (String name : text.split("的")) {
            // Empty pieces come from leading, trailing or doubled 的. 我 and 自己 add no step, so 我的爸爸
            // equals 爸爸.
            if (name.isEmpty() || name.equals("我") || name.equals("自己")) {
                continue;
            }
            int k = indexOf(name);
            if (k < 0) {
                // An unknown word stops the whole query with an empty list rather than a partial
                // answer.
                return result;
            }
            Set<String> next = new LinkedHashSet<>();
            for (String p : paths) {
                // One path can become several, and step returns none for an impossible relation,
                // so paths can become empty. LinkedHashSet drops duplicates and keeps first-found
                // order, which sets the order of the returned names.
                next.addAll(step(p, CODES.charAt(k), parameter.getSex()));
            }
            paths = next;
        }
        Set<String> names = new LinkedHashSet<>();
        for (String p : paths) {
            if (parameter.isReverse()) {
                int sex = p.isEmpty() ? parameter.getSex() : sexOf(p.charAt(p.length() - 1));
                // reverse gives the steps from the other person back to the asker, and follow
                // replays them from that person's sex so the same simplification applies. For a
                // male asker, path "f" reverses to "s", which yields 儿子.
                for (String q : follow(reverse(p, parameter.getSex()), sex)) {
                    addNames(names, q);
                }
            } else {
                addNames(names, p);
            }
        }
        result.addAll(names);
        return result;
    }

    private static int indexOf(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static void addNames(Set<String> names, String path) {
        if (path.isEmpty()) {
            names.add("自己");
            return;
        }
        String value = TABLE.get(path);
        if (value == null) {
            // The exact key is tried first, so rows such as fB 伯父 and fb 叔叔 win. Failing that, age
            // is dropped: "fBs" has no row, so it is read as "fxs" and gives 堂哥 and 堂弟.
            value = TABLE.get(path.replaceAll("[Bb]", "x").replaceAll("[Zz]", "y"));
        }
        if (value != null) {
            Collections.addAll(names, value.split("\\|"));
        }
    }

    /** 从性别为 sex 的人出发依次走 steps 中各步，得到化简后的全部可能路径。 */
    private static Set<String> follow(String steps, int sex) {
        Set<String> paths = new LinkedHashSet<>();
        paths.add("");
        for (int i = 0; i < steps.length(); i++) {
            Set<String> next = new LinkedHashSet<>();
            for (String p : paths) {
                next.addAll(step(p, steps.charAt(i), sex));
            }
            paths = next;
        }
        return paths;
    }

    /** 把"我→对方"的路径倒过来，得到"对方→我"的各步。 */
    private static String reverse(String path, int mySex) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            // The letter for the way back depends on the sex of the person at the near end of step
            // i. For a male asker, "mB" gives 's' from the mother back to him and 'z' from the
            // elder brother back to the mother, so inserting at the front yields "zs", read as 外甥.
            boolean male = (i == 0 ? mySex : sexOf(path.charAt(i - 1))) == 1;
            char back;
            if (c == 'f' || c == 'm') {
                back = male ? 's' : 'd';
            } else if (c == 's' || c == 'd') {
                back = male ? 'f' : 'm';
            } else if (c == 'h' || c == 'w') {
                back = c == 'h' ? 'w' : 'h';
            } else if (isOlder(c)) {
                back = male ? 'b' : 'z';
            } else {
                back = male ? 'B' : 'Z';
            }
            sb.insert(0, back);
        }
        return sb.toString();
    }

    /** 在路径 p 所指的人身上再走一步 x，返回化简后的可能路径；不可能的关系返回空。 */
    private static List<String> step(String p, char x, int mySex) {
        List<String> out = new ArrayList<>();
        int sex = personSex(p, mySex);
        // A male person cannot take an 'h' step and a female cannot take a 'w' step, so such a
        // branch ends with no path.
        if ((x == 'h' && sex == 1) || (x == 'w' && sex == 0)) {
            return out;
        }
        if (p.isEmpty()) {
            out.add(String.valueOf(x));
            return out;
        }
        char last = p.charAt(p.length() - 1);
        String q = p.substring(0, p.length() - 1);
        if (x == 'f' || x == 'm') {
            // A child's parent is either the person at q or that person's spouse. For a male
            // asker, "s" then 'f' gives "", while "s" then 'm' becomes step("", 'w') = "w".
            if (last == 's' || last == 'd') {
                // 孩子的爸爸/妈妈：本人或本人的配偶
                if (sexOf(x) == personSex(q, mySex)) {
                    out.add(q);
                } else {
                    out.addAll(step(q, x == 'f' ? 'h' : 'w', mySex));
                }
                return out;
            }
            if (isSibling(last)) {
                // A sibling's parent is the same parent, so "Bf" becomes "f".
                return step(q, x, mySex);
            }
        } else if (x == 'h' || x == 'w') {
            // A spouse's spouse is the person at q, so "hw" gives "".
            if (last == 'h' || last == 'w') {
                out.add(q);
                return out;
            }
            if (last == 'f' || last == 'm') {
                out.add(q + (last == 'f' ? 'm' : 'f'));
                return out;
            }
        } else if (x == 's' || x == 'd') {
            if (last == 'h' || last == 'w') {
                // A spouse's child counts as one's own child, so "hs" becomes "s".
                return step(q, x, mySex);
            }
            if (last == 'f' || last == 'm') {
                // 父母的孩子：本人或本人的兄弟姐妹
                addSelfOrSiblings(out, q, x == 's' ? 'B' : 'Z', mySex);
                return out;
            }
        } else {
            if (last == 's' || last == 'd') {
                // A child's sibling is again one's child, with the sex of x, so "sZ" becomes "d".
                return step(q, sexOf(x) == 1 ? 's' : 'd', mySex);
            }
            if (isSibling(last)) {
                // Two steps in the same age direction collapse, so "BZ" becomes "Z".
                if (isOlder(last) == isOlder(x)) {
                    return step(q, x, mySex);
                }
                // Mixed directions leave relative age open, so for a female asker "Bz" gives "",
                // "Z" and "z".
                addSelfOrSiblings(out, q, sexOf(x) == 1 ? 'B' : 'Z', mySex);
                return out;
            }
        }
        // When no rule matches, the step is appended unchanged, so "f" then 'f' gives "ff".
        out.add(p + x);
        return out;
    }

    private static void addSelfOrSiblings(List<String> out, String q, char older, int mySex) {
        // older must be the uppercase letter, because the younger variant comes from toLowerCase.
        // The person at q counts only when that person's sex matches the sibling's sex.
        if (sexOf(older) == personSex(q, mySex)) {
            out.add(q);
        }
        out.addAll(step(q, older, mySex));
        out.addAll(step(q, Character.toLowerCase(older), mySex));
    }

    private static int personSex(String p, int mySex) {
        return p.isEmpty() ? mySex : sexOf(p.charAt(p.length() - 1));
    }

    private static int sexOf(char c) {
        // Any character outside f, h, s, B and b, including a character not in CODES, counts as 0.
        return "fhsBb".indexOf(c) >= 0 ? 1 : 0;
    }

    private static boolean isSibling(char c) {
        return "BbZz".indexOf(c) >= 0;
    }

    private static boolean isOlder(char c) {
        return c == 'B' || c == 'Z';
    }
}
