package unnamed

typealias UserSource = AccountRepository
