// Run by gmavenplus-plugin after aar.groovy: the sources that compile.
// src/main/java less the paths in build/left-out.txt (one a line, relative to src/main/java; # starts a comment)
// is copied to target/staged-src; that folder and stubs/main (the library stand-ins) replace src/main/java as
// javac's source roots (kotlinc is given the same folders in the pom). stubs/server joins the test sources.
def src = new File(project.basedir, 'src/main/java')
def staged = new File(project.build.directory, 'staged-src')
def listFile = new File(project.basedir, 'build/left-out.txt')
def left = listFile.exists() ? listFile.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
staged.deleteDir()
src.eachFileRecurse { f ->
    if (!f.file) return
    def rel = src.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (rel in left) return
    def out = new File(staged, rel); out.parentFile.mkdirs(); out.bytes = f.bytes
}
project.compileSourceRoots.remove(src.path)
project.addCompileSourceRoot(staged.path)
project.addCompileSourceRoot(new File(project.basedir, 'stubs/main').path)
// stubs/server (the stand-in API server and its data file) is test code: the tests and the host example start it
def server = new File(project.basedir, 'stubs/server')
project.addTestCompileSourceRoot(server.path)
project.addTestResource(new org.apache.maven.model.Resource(directory: server.path, excludes: ['**/*.java', '**/*.kt']))
log.info("staged ${src.path} less ${left.size()} left-out files")
