package unnamed;

/**
 * The chat's agents, stored in its database.
 */
public final class AgentRepositoryImpl implements AgentRepository {
    private final AgentDatabase database;

    public AgentRepositoryImpl(AgentDatabase database) {
        this.database = database;
    }

    @Override
    public AgentDatabase getDatabase() {
        return database;
    }
}
