package com.cynemex.ai47_huihua1.database.entity

/**
 * An entry of the creation list on the mine page.
 */
class CreationListInfo
