/*
 * Checks that the content models read the server's JSON and survive being written back, using the
 * shared ContentJson Moshi instance. Fixtures are built by splicing the string fragments held in
 * the fields into each API area's payload. Every test passes them through roundTrip, which reads,
 * writes with nulls and reads again, then returns the first read for field checks. The last test
 * reads Site directly to pin down how missing, null and unknown keys are treated.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZoneOffset

/** Server JSON read and written back through the app's Moshi, one test per API area. */
class ModelsJsonTest {
    private val user = """{"id":"u1","displayName":"User One"}"""
    private val page = """{"count":1,"hasMoreItems":true,"totalItems":3,"skipCount":0,"maxItems":1}"""
    /**
     * A bare run of keys without braces, so callers wrap it as a whole object or add keys before
     * closing it; its two timestamps name one instant, one at offset zero with millis and one at
     * plus one hour.
     */
    private val node = """"id":"n1","name":"a.txt","nodeType":"cm:content","isFolder":false,"isFile":true,
        "modifiedAt":"2024-03-01T10:15:30.000+0000","modifiedByUser":$user,
        "createdAt":"2024-03-01T11:15:30+01:00","createdByUser":$user"""
    private val person = """{"id":"u1","firstName":"Ann","email":"ann@example.org","enabled":true}"""

    /** Reads [json], writes it with nulls (so every key is present) and checks the second read equals the first. */
    private inline fun <reified T> roundTrip(json: String): T {
        // reified is needed because the adapter is looked up by the runtime class of T.
        val adapter = ContentJson.moshi.adapter(T::class.java)
        val read = adapter.fromJson(json)!!
        // Writing nulls puts every optional key back as an explicit null, so this also proves that
        // a null key reads the same as an absent one.
        assertEquals(read, adapter.fromJson(adapter.serializeNulls().toJson(read)))
        return read
    }

    @Test fun nodesAndChildren() {
        val child = roundTrip<NodeChildAssociationEntry>("""{"entry":{$node,"parentId":"p1",
            "content":{"mimeType":"text/plain","sizeInBytes":12},"properties":{"cm:title":"A","cm:n":2},
            "path":{"name":"/Home","elements":[{"id":"p1","name":"Home"}]},
            "association":{"assocType":"cm:contains","isPrimary":true}}}""").entry
        // 10:15:30 at +0000 and 11:15:30 at +01:00 are one instant; the next check shows the
        // parsed value keeps its +01:00 offset.
        assertEquals(child.modifiedAt.toInstant(), child.createdAt.toInstant())
        assertEquals(ZoneOffset.ofHours(1), child.createdAt.offset)
        assertEquals(ChildAssociationInfo("cm:contains", true), child.association)
        // Untyped property values are read as Moshi reads JSON numbers into a map, so 2 becomes
        // the Double 2.0.
        assertEquals(mapOf("cm:title" to "A", "cm:n" to 2.0), child.properties)
        val json = ContentJson.moshi.adapter(Node::class.java).toJson(roundTrip<Node>("{$node}"))
        // The test expects the +0000 timestamp with millis to be written back with a Z suffix and
        // no fraction.
        assertTrue(json, json.contains(""""modifiedAt":"2024-03-01T10:15:30Z""""))
    }

    @Test fun deletedNodes() {
        val deleted = roundTrip<DeletedNode>("""{$node,"archivedByUser":$user,"archivedAt":"2024-03-02T09:00:00.000+0000"}""")
        // UserInfo takes the display name before the id.
        assertEquals(UserInfo("User One", "u1"), deleted.archivedByUser)
    }

    @Test fun favourites() {
        val favorite = roundTrip<Favorite>("""{"targetGuid":"n1","createdAt":"2024-03-01T10:15:30.000+0000",
            "target":{"file":{$node}},"properties":{}}""")
        assertEquals("a.txt", favorite.target.file!!.name)
        // A target holds either a file or a folder, and the other stays null.
        assertNull(favorite.target.folder)
        roundTrip<FavoriteBodyCreate>("""{"target":{"folder":{"guid":"n2"}}}""")
    }

    @Test fun people() {
        // An explicit null for statusUpdatedAt is accepted, and company is read as a nested
        // object.
        val entry = roundTrip<PersonEntry>("""{"entry":{"id":"u1","firstName":"Ann","email":"ann@example.org",
            "enabled":true,"statusUpdatedAt":null,"company":{"organization":"Org","email":"o@example.org"}}}""")
        assertEquals(Company(organization = "Org", email = "o@example.org"), entry.entry.company)
        // This is only read, not round-tripped. replace swaps every closing brace, which works
        // because the person fragment has just one, so the result adds a capabilities object.
        val me = ContentJson.moshi.adapter(Person::class.java)
            .fromJson(person.replace("}", ""","capabilities":{"isAdmin":true,"isGuest":false}}"""))!!
        assertNotNull(me.capabilities)
    }

    @Test fun sitesAndSiteRoles() {
        val site = """{"id":"s1","guid":"g1","title":"Site","visibility":"MODERATED","role":"SiteManager"}"""
        val sites = roundTrip<SitePaging>("""{"list":{"pagination":$page,"entries":[{"entry":$site}]}}""").list
        // The arguments of Pagination follow the key order of the page fragment: count,
        // hasMoreItems, totalItems, skipCount, maxItems.
        assertEquals(Pagination(1, true, 3, 0, 1), sites.pagination)
        assertEquals(Site.VisibilityEnum.MODERATED, sites.entries[0].entry.visibility)
        val roles = roundTrip<SiteRolePaging>("""{"list":{"pagination":$page,"entries":[{"entry":{"site":$site,
            "id":"s1","guid":"g1","role":"SiteConsumer"}}]}}""").list
        // The wire value SiteConsumer maps to SITECONSUMER, as MODERATED maps to its visibility
        // constant.
        assertEquals(SiteRole.RoleEnum.SITECONSUMER, roles.entries[0].entry.role)
    }

    @Test fun searchRequestAndResultSet() {
        val request = roundTrip<SearchRequest>("""{"query":{"query":"report*","language":"afts"},
            "paging":{"maxItems":25,"skipCount":0},"include":["path","properties"],
            "sort":[{"type":"FIELD","field":"cm:name","ascending":true}],"defaults":{"defaultFTSOperator":"AND"},
            "facetFields":{"facets":[{"field":"creator","sort":"COUNT","method":"ENUM","limit":5}]}}""")
        // Lowercase include names map to upper-case enum constants, in the order given.
        assertEquals(listOf(RequestIncludeEnum.PATH, RequestIncludeEnum.PROPERTIES), request.include)
        assertEquals(RequestSortDefinitionInner.TypeEnum.FIELD, request.sort!![0].type)
        assertEquals(RequestFacetField.MethodEnum.ENUM, request.facetFields!!.facets!![0].method)
        val result = roundTrip<ResultSetPaging>("""{"list":{"pagination":$page,"context":{"consistency":{"lastTxId":7},
            "spellcheck":[{"type":"didYouMean","suggestion":["report"]}]},"entries":[{"entry":{$node,
            "search":{"score":1.5,"highlight":[{"field":"cm:name","snippets":["<b>a</b>"]}]}}}]}}""").list!!
        assertEquals(7, result.context!!.consistency!!.lastTxId)
        // lastTxId is read as an Int and the score 1.5 as a Float.
        assertEquals(1.5f, result.entries!![0].entry.search!!.score)
    }

    @Test fun commentsActivitiesAndVersions() {
        val at = "2024-03-01T10:15:30.000+0000"
        val comments = roundTrip<CommentPaging>("""{"list":{"pagination":$page,"entries":[{"entry":{"id":"c1",
            "title":"t","content":"Hi","createdBy":$person,"createdAt":"$at","edited":false,"modifiedBy":$person,
            "modifiedAt":"$at","canEdit":true,"canDelete":false}}]}}""")
        assertEquals("Hi", comments.list.entries[0].entry.content)
        val activities = roundTrip<ActivityPaging>("""{"list":{"pagination":$page,"entries":[{"entry":{
            "postPersonId":"u1","id":42,"feedPersonId":"u1","activityType":"file-added","postedAt":"$at",
            "activitySummary":{"title":"a.txt"}}}]}}""")
        assertEquals(42L, activities.list.entries[0].entry.id)
        val versions = roundTrip<VersionPaging>("""{"list":{"pagination":$page,"entries":[{"entry":{"id":"1.1",
            "name":"a.txt","nodeType":"cm:content","isFolder":false,"isFile":true,"modifiedAt":"$at",
            "modifiedByUser":$user,"versionComment":"fix"}}]}}""")
        assertEquals("fix", versions.list!!.entries[0].entry.versionComment)
    }

    @Test fun requiredFieldsAndUnknownKeys() {
        val sites = ContentJson.moshi.adapter(Site::class.java)
        val missing = assertThrows(JsonDataException::class.java) {
            sites.fromJson("""{"id":"s1","guid":"g1","visibility":"PUBLIC"}""")
        }
        // Moshi reports an absent non-null key and an explicit null for it with different
        // messages, so each case is checked by its message prefix.
        assertTrue(missing.message, missing.message!!.startsWith("Required value 'title' missing"))
        val explicitNull = assertThrows(JsonDataException::class.java) {
            sites.fromJson("""{"id":"s1","guid":"g1","title":null,"visibility":"PUBLIC"}""")
        }
        assertTrue(explicitNull.message, explicitNull.message!!.startsWith("Non-null value 'title' was null"))
        // An unknown key holding nested arrays, objects and nulls is skipped, and the result
        // equals a Site built from the four known fields in constructor order.
        assertEquals(Site("s1", "g1", "T", Site.VisibilityEnum.PUBLIC),
            sites.fromJson("""{"id":"s1","extra":{"a":[1,{"b":null}]},"guid":"g1","title":"T","visibility":"PUBLIC"}"""))
    }
}
