package app.database

/**
 * The tables of the event database (LogDatabaseHelper mode 0), by name. A table is added here before
 * the database is first opened; every registered table is created together and dropped together on
 * a version change.
 */
object TableRegistry {
    @JvmField
    val tables: LinkedHashMap<String, TableDefine> = LinkedHashMap()

    /** One table: the statement that creates it (null for none) and its name. */
    interface TableDefine {
        fun createSql(): String?

        fun tableName(): String
    }
}
