// Stand-in for the Ali member (UCC) SDK's Environment (PRE must be ordinal 1).
package com.ali.user.open.core.config;

public enum Environment {
    ONLINE, PRE, TEST
}
