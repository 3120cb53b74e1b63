package com.ixlanex.content.actions

import com.ixlanex.content.data.Entry

/**
 * Something the user can do to an entry; once it has run it is posted on the event bus.
 */
sealed class Action(val entry: Entry)

class ActionAddFavorite(entry: Entry) : Action(entry)

class ActionRemoveFavorite(entry: Entry) : Action(entry)

class ActionRestore(entry: Entry) : Action(entry)

class ActionDeleteForever(entry: Entry) : Action(entry)

class ActionAddOffline(entry: Entry) : Action(entry)
