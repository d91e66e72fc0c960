package com.bytedance.tools.util;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import model.RitInfo;

/**
 * Puts rit lists in the order the tools show them: by numeric id, ascending. The store sorts ids as
 * text, which puts "9" after "10". Ids that are not numbers follow, in text order.
 */
public final class RitListUtil {

    private RitListUtil() {
    }

    public static void prepareRitList(List<? extends Object> rits) {
        Collections.sort(rits, (a, b) -> compare(((RitInfo) a).ritId, ((RitInfo) b).ritId));
    }

    private static int compare(String a, String b) {
        BigInteger x = number(a);
        BigInteger y = number(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static BigInteger number(String id) {
        try {
            return id == null ? null : new BigInteger(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
