// Stand-in for the maker's middle library (com.library.middle): its data-binding mapper; like the base
// library's, it holds no binding layouts.
package com.library.middle;

public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
