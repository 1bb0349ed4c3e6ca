package com.MIVIVIO.pseudo;

/**
 * Placeholder for a platform SDK type; ViewController only names it (field type and parameters of
 * uncalled methods) and uses no member of it.
 */
public class HSPRankingScope {
}
