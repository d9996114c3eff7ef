// Stand-in for the ad service's page keys (com.viterbi.basecore).
package com.viterbi.basecore;

public enum PageKeys {
    ONE, TWO, MY
}
