/*
 * Converts SearchRequest objects to and from JSON objects with Moshi, one property per key. The
 * constructor asks the Moshi instance for one delegate adapter per property. fromJson matches each
 * incoming key against options, hands the value to that key's delegate, and records which optional
 * keys appeared in a bit mask. If every key appeared, the object is built with its normal
 * constructor; otherwise a reflectively found constructor receives the mask so absent properties
 * take their defaults, and that constructor is cached in constructorRef. toJson writes the keys
 * back in the order options lists them, through the same delegates.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [SearchRequest]
 */
class SearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRequest>() {

    /**
     * Order matters here: selectName returns a key's position in this list, the when branches in
     * fromJson switch on those positions, and the same position is the bit cleared in mask0.
     * Adding, removing or reordering a key means updating all three together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "query",
            "paging",
            "include",
            "includeRequest",
            "fields",
            "sort",
            "templates",
            "defaults",
            "localization",
            "filterQueries",
            "facetQueries",
            "facetFields",
            "facetIntervals",
            "pivots",
            "stats",
            "spellcheck",
            "scope",
            "limits",
            "highlight",
            "ranges"
        )

    /**
     * Each delegate is resolved once per adapter instance; the last argument is the property name
     * Moshi reports if it cannot find an adapter for the type. Only this delegate is typed
     * non-nullable, and fromJson turns a null result from it into an error rather than storing it.
     */
    private val requestQueryAdapter: JsonAdapter<RequestQuery> =
        moshi.adapter<RequestQuery>(RequestQuery::class.java, emptySet(), "query")

    private val nullableRequestPaginationAdapter: JsonAdapter<RequestPagination?> =
        moshi.adapter<RequestPagination?>(RequestPagination::class.java, emptySet(), "paging")

    /**
     * List properties use a parameterized List type so Moshi returns a collection adapter that
     * decodes each element with the element type's own adapter.
     */
    private val nullableListOfRequestIncludeEnumAdapter: JsonAdapter<List<RequestIncludeEnum>?> =
        moshi.adapter<List<RequestIncludeEnum>?>(
            Types.newParameterizedType(
                List::class.java,
                RequestIncludeEnum::class.java
            ),
            emptySet(),
            "include"
        )

    /**
     * javaObjectType asks for the boxed Boolean rather than primitive boolean, so the delegate can
     * yield null for a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "includeRequest")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi
            .adapter<List<String>?>(
                Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(),
                "fields"
            )

    private val nullableListOfRequestSortDefinitionInnerAdapter:
        JsonAdapter<List<RequestSortDefinitionInner>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RequestSortDefinitionInner::class.java
            ),
            emptySet(),
            "sort"
        )

    private val nullableListOfRequestTemplatesInnerAdapter:
        JsonAdapter<List<RequestTemplatesInner>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RequestTemplatesInner::class.java
            ),
            emptySet(),
            "templates"
        )

    private val nullableRequestDefaultsAdapter: JsonAdapter<RequestDefaults?> =
        moshi.adapter<RequestDefaults?>(RequestDefaults::class.java, emptySet(), "defaults")

    private val nullableRequestLocalizationAdapter: JsonAdapter<RequestLocalization?> =
        moshi.adapter<RequestLocalization?>(RequestLocalization::class.java, emptySet(), "localization")

    private val nullableListOfRequestFilterQueriesInnerAdapter:
        JsonAdapter<List<RequestFilterQueriesInner>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RequestFilterQueriesInner::class.java
            ),
            emptySet(),
            "filterQueries"
        )

    private val nullableListOfRequestFacetQueriesInnerAdapter:
        JsonAdapter<List<RequestFacetQueriesInner>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RequestFacetQueriesInner::class.java
            ),
            emptySet(),
            "facetQueries"
        )

    private val nullableRequestFacetFieldsAdapter: JsonAdapter<RequestFacetFields?> =
        moshi.adapter<RequestFacetFields?>(RequestFacetFields::class.java, emptySet(), "facetFields")

    private val nullableRequestFacetIntervalsAdapter: JsonAdapter<RequestFacetIntervals?> =
        moshi.adapter<RequestFacetIntervals?>(
            RequestFacetIntervals::class.java,
            emptySet(),
            "facetIntervals"
        )

    private val nullableListOfRequestPivotAdapter: JsonAdapter<List<RequestPivot>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RequestPivot::class.java
            ),
            emptySet(),
            "pivots"
        )

    private val nullableListOfRequestStatsAdapter: JsonAdapter<List<RequestStats>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RequestStats::class.java
            ),
            emptySet(),
            "stats"
        )

    private val nullableRequestSpellcheckAdapter: JsonAdapter<RequestSpellcheck?> =
        moshi.adapter<RequestSpellcheck?>(RequestSpellcheck::class.java, emptySet(), "spellcheck")

    private val nullableRequestScopeAdapter: JsonAdapter<RequestScope?> =
        moshi.adapter<RequestScope?>(RequestScope::class.java, emptySet(), "scope")

    private val nullableRequestLimitsAdapter: JsonAdapter<RequestLimits?> =
        moshi.adapter<RequestLimits?>(RequestLimits::class.java, emptySet(), "limits")

    private val nullableRequestHighlightAdapter: JsonAdapter<RequestHighlight?> =
        moshi.adapter<RequestHighlight?>(RequestHighlight::class.java, emptySet(), "highlight")

    private val nullableListOfRequestRangeAdapter: JsonAdapter<List<RequestRange>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RequestRange::class.java
            ),
            emptySet(),
            "ranges"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SearchRequest)"

    /**
     * Reads one JSON object into a SearchRequest. Every key is optional except query: a missing
     * query throws through missingProperty, and a JSON null for it throws through unexpectedNull,
     * both reporting the reader's path. Repeated keys are accepted, and the last value read wins.
     */
    override fun fromJson(reader: JsonReader): SearchRequest {
        var query: RequestQuery? = null
        var paging: RequestPagination? = null
        var include: List<RequestIncludeEnum>? = null
        var includeRequest: Boolean? = null
        var fields: List<String>? = null
        var sort: List<RequestSortDefinitionInner>? = null
        var templates: List<RequestTemplatesInner>? = null
        var defaults: RequestDefaults? = null
        var localization: RequestLocalization? = null
        var filterQueries: List<RequestFilterQueriesInner>? = null
        var facetQueries: List<RequestFacetQueriesInner>? = null
        var facetFields: RequestFacetFields? = null
        var facetIntervals: RequestFacetIntervals? = null
        var pivots: List<RequestPivot>? = null
        var stats: List<RequestStats>? = null
        var spellcheck: RequestSpellcheck? = null
        var scope: RequestScope? = null
        var limits: RequestLimits? = null
        var highlight: RequestHighlight? = null
        var ranges: List<RequestRange>? = null
        // Starts with all 32 bits set, and each optional key found clears its own bit, from paging
        // at bit 1 up to ranges at bit 19. Bit 0 for query and bits 20 to 31 are never cleared, so
        // if every optional key appeared the mask ends at 0xfff00001. A key given explicitly as
        // null still clears its bit, so the null is kept rather than replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader stays
                    // aligned on the next key; this does not fail unless the reader is set to fail
                    // on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Leaves mask0 alone because query has no mask bit; whether it appeared is
                    // checked after the loop instead.
                    query = requestQueryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "query",
                        "query",
                        reader
                    )
                }
                1 -> {
                    paging = nullableRequestPaginationAdapter.fromJson(reader)
                    // 0xfffffffd is ~(1 shl 1), so this clears bit 1 to mark paging as supplied.
                    // The other branches do the same with ~(1 shl n) for index n; for example,
                    // ranges at index 19 uses 0xfff7ffff.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    include = nullableListOfRequestIncludeEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    includeRequest = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    fields = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sort = nullableListOfRequestSortDefinitionInnerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    templates = nullableListOfRequestTemplatesInnerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    defaults = nullableRequestDefaultsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    localization = nullableRequestLocalizationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    filterQueries = nullableListOfRequestFilterQueriesInnerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    facetQueries =
                        nullableListOfRequestFacetQueriesInnerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    facetFields = nullableRequestFacetFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    facetIntervals = nullableRequestFacetIntervalsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    pivots = nullableListOfRequestPivotAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    stats = nullableListOfRequestStatsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    spellcheck = nullableRequestSpellcheckAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    scope = nullableRequestScopeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    limits = nullableRequestLimitsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    highlight = nullableRequestHighlightAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    ranges = nullableListOfRequestRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
            }
        }
        // Consumes the closing brace before building, so the reader is left positioned after this
        // object for whatever reads next.
        reader.endObject()
        // This equality holds only when all nineteen optional keys were read, so no default is
        // needed and the ordinary constructor runs without reflection. Example: an object with
        // every key gives -1 with bits 1 to 19 cleared, which is 0xfff00001.
        return if (mask0 == 0xfff00001.toInt()) {
            // query can still be null on this path when it never appeared, because its bit is
            // never cleared; missingProperty reports that case.
            SearchRequest(
                query = query ?: throw Util.missingProperty(
                    "query",
                    "query",
                    reader
                ),
                paging = paging,
                include = include,
                includeRequest = includeRequest,
                fields = fields,
                sort = sort,
                templates = templates,
                defaults = defaults,
                localization = localization,
                filterQueries = filterQueries,
                facetQueries = facetQueries,
                facetFields = facetFields,
                facetIntervals = facetIntervals,
                pivots = pivots,
                stats = stats,
                spellcheck = spellcheck,
                scope = scope,
                limits = limits,
                highlight = highlight,
                ranges = ranges
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<SearchRequest> = this.constructorRef
                ?: SearchRequest::class.java.getDeclaredConstructor(
                    RequestQuery::class.java,
                    RequestPagination::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    RequestDefaults::class.java,
                    RequestLocalization::class.java,
                    List::class.java,
                    List::class.java,
                    RequestFacetFields::class.java,
                    RequestFacetIntervals::class.java,
                    List::class.java,
                    List::class.java,
                    RequestSpellcheck::class.java,
                    RequestScope::class.java,
                    RequestLimits::class.java,
                    RequestHighlight::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The reflective lookup above runs only the first time this branch is reached, and the
            // result is then reused from constructorRef. Its parameter list is the twenty property
            // types (each List erased to List), then the Int mask, then the
            // DefaultConstructorMarker. The arguments here follow that same order. mask0 tells the
            // constructor which parameters to default, with a set bit asking for the default, and
            // the marker slot takes null. Example: reading only query and paging gives mask0
            // 0xfffffffd, so paging is passed as read while include through ranges take their
            // defaults.
            localConstructor.newInstance(
                query ?: throw Util.missingProperty("query", "query", reader),
                paging,
                include,
                includeRequest,
                fields,
                sort,
                templates,
                defaults,
                localization,
                filterQueries,
                facetQueries,
                facetFields,
                facetIntervals,
                pivots,
                stats,
                spellcheck,
                scope,
                limits,
                highlight,
                ranges,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<SearchRequest>? = null

    /**
     * Writes every property under its fixed key in the order of options, starting with query. A
     * null SearchRequest throws NullPointerException instead of writing a JSON null, so callers
     * that need null support must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SearchRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values."
            )
        }
        writer.beginObject()
        writer.name("query")
        requestQueryAdapter.toJson(writer, value_.query)
        writer.name("paging")
        // Nullable properties are always named here. For a null value, Moshi's writer drops the
        // pending name unless serializeNulls is enabled, in which case it writes null.
        nullableRequestPaginationAdapter.toJson(writer, value_.paging)
        writer.name("include")
        nullableListOfRequestIncludeEnumAdapter.toJson(writer, value_.include)
        writer.name("includeRequest")
        nullableBooleanAdapter.toJson(writer, value_.includeRequest)
        writer.name("fields")
        nullableListOfStringAdapter.toJson(writer, value_.fields)
        writer.name("sort")
        nullableListOfRequestSortDefinitionInnerAdapter.toJson(writer, value_.sort)
        writer.name("templates")
        nullableListOfRequestTemplatesInnerAdapter.toJson(writer, value_.templates)
        writer.name("defaults")
        nullableRequestDefaultsAdapter.toJson(writer, value_.defaults)
        writer.name("localization")
        nullableRequestLocalizationAdapter.toJson(writer, value_.localization)
        writer.name("filterQueries")
        nullableListOfRequestFilterQueriesInnerAdapter.toJson(writer, value_.filterQueries)
        writer.name("facetQueries")
        nullableListOfRequestFacetQueriesInnerAdapter.toJson(writer, value_.facetQueries)
        writer.name("facetFields")
        nullableRequestFacetFieldsAdapter.toJson(writer, value_.facetFields)
        writer.name("facetIntervals")
        nullableRequestFacetIntervalsAdapter.toJson(writer, value_.facetIntervals)
        writer.name("pivots")
        nullableListOfRequestPivotAdapter.toJson(writer, value_.pivots)
        writer.name("stats")
        nullableListOfRequestStatsAdapter.toJson(writer, value_.stats)
        writer.name("spellcheck")
        nullableRequestSpellcheckAdapter.toJson(writer, value_.spellcheck)
        writer.name("scope")
        nullableRequestScopeAdapter.toJson(writer, value_.scope)
        writer.name("limits")
        nullableRequestLimitsAdapter.toJson(writer, value_.limits)
        writer.name("highlight")
        nullableRequestHighlightAdapter.toJson(writer, value_.highlight)
        writer.name("ranges")
        nullableListOfRequestRangeAdapter.toJson(writer, value_.ranges)
        // Closes the object opened by beginObject above, leaving the writer's nesting balanced for
        // whatever the caller writes next.
        writer.endObject()
    }
}
