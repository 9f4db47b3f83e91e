package unnamed

/**
 * Базовая реализация: коллекции пусты, классификатор и имена классификаторов — null.
 * Имена функций и переменных собираются из getContributedDescriptors.
 */
abstract class AbstractMemberScope : MemberScope {

    /**
     * Overloads share a name, so LinkedHashSet keeps each name once, in first-seen order. With the
     * default getContributedDescriptors both name sets stay empty until a subclass overrides it.
     */
    override fun getFunctionNames(): Set<Name> = getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, DefaultNameFilter).filterIsInstance<NamedDescriptor>().mapTo(LinkedHashSet()) { it.name }
    override fun getVariableNames(): Set<Name> = getContributedDescriptors(DescriptorKindFilter.VARIABLES, DefaultNameFilter).filterIsInstance<NamedDescriptor>().mapTo(LinkedHashSet()) { it.name }
    override fun getClassifierNames(): Set<Name>? = null
    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> = emptyList()
    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> = emptyList()
    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? = null
    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> = emptyList()
}
