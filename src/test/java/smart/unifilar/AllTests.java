/*
 * Gathers eight test classes covering properties, readers, the auditor, utilities and warnings
 * into one JUnit 4 suite, so running this class runs all of them.
 */
package smart.unifilar;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

import smart.unifilar.properties.SmartUnifilarPropertiesTest;
import smart.unifilar.sigdraw.reader.SigAuditorTest;
import smart.unifilar.sigdraw.reader.SigEmpresaReaderTest;
import smart.unifilar.sigdraw.reader.SigUnifilarReaderTest;
import smart.unifilar.util.PointListTest;
import smart.unifilar.util.PointTest;
import smart.unifilar.util.StringManipulationTest;
import smart.unifilar.warning.WarningManagerTest;

/**
 * The Suite runner runs each class listed below in turn.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
	SmartUnifilarPropertiesTest.class,
	SigAuditorTest.class,
	SigEmpresaReaderTest.class,
	SigUnifilarReaderTest.class,
	StringManipulationTest.class,
	PointTest.class,
	PointListTest.class,
	WarningManagerTest.class
})
public class AllTests {

}
